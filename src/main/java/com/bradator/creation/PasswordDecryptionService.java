package com.bradator.creation;

/**
 * Unlike the encryption service, no key is passed in here.
 */
public interface PasswordDecryptionService {

	/**
	 * Decrypts the given password.
	 *
	 *
	 * @param encryptedPassword the encrypted password to be decrypted
	 * @return the clear text password
	 */
	String decryptPassword(String encryptedPassword);
}
