/*
 * Round-trips the first argument: encrypts it with the PasswordKey key, prints the ciphertext,
 * then decrypts that and prints the result.
 */
package com.bradator.creation;

public class Test {
	  public static void main(String[] args) {
	    	String password = args.length > 0 ? args[0] : null;
	    	// An empty string still goes through both steps, and only a missing argument is
	    	// refused.
	    	if (password != null) {
	    	String symetrictKey = PasswordKey.getPasswordKey();
		String encryptPassword = new PasswordEncryptionServiceImpl().encryptPassword(password, symetrictKey);
		System.out.println(encryptPassword);
		String decryptPassword = new PasswordDecryptionServiceImpl().decryptPassword(encryptPassword);
		System.out.println(decryptPassword);
	    	}
		if (password == null) {
    		System.out.println("No password entered");
    	}
}
}
