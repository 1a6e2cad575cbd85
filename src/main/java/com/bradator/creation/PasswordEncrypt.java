package com.bradator.creation;

public class PasswordEncrypt {
    
    /**
     * This method uses the passed in clear text password and calls PasswordKey.getPasswordKey()
     * and then passes the password and the key to the passwordEncryptionService
     * which in turn calls encryptPassword()
     *
     */
    public static void main(String[] args) {
    	
    	String plainTextPassword = args.length > 0 ? args[0] : null;
    	// An empty argument prints nothing. Only a missing argument prints the message below.
    	if (plainTextPassword != null && !plainTextPassword.isEmpty()) {
    		// The key is symmetric, so output printed here is only recoverable with this same key
    		// value.
    		String symetrictKey = PasswordKey.getPasswordKey();
      		String encryptPassword = new PasswordEncryptionServiceImpl().encryptPassword(plainTextPassword, symetrictKey);
    		System.out.println(encryptPassword);
    	} 
    	if (plainTextPassword == null) {
    		System.out.println("No password entered");
    	}
    }
}
