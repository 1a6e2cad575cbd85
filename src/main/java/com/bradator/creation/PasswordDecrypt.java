package com.bradator.creation;

public class PasswordDecrypt {
    /**
     * Decrypts the encrypted password passed as the first argument
     * with the passwordDecryptionService and prints the clear text password.
     *
     */
	public static void main(String[] args) {
		String encryptedPassword = args.length > 0 ? args[0] : null;

		// An empty argument prints nothing. Only a missing argument reaches the "wrong password"
		// message.
		if (encryptedPassword != null && !encryptedPassword.isEmpty()) {
			String decryptPassword = new PasswordDecryptionServiceImpl().decryptPassword(encryptedPassword);
		
			System.out.println(decryptPassword);
		}
		
		if (encryptedPassword == null) {
			System.out.println("wrong password");
		}
	}
}
