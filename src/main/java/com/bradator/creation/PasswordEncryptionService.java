package com.bradator.creation;

/**
 * The key is supplied on every call. The decryption interface takes none.
 */
public interface PasswordEncryptionService {

	/**
	 * Encrypts given clear text password.
	 *
	 *
	 * @param plainTextPassword the password in clear text which should be encrypted
	 * @param symetrictKey the key used to encrypt the password
	 * @return the encrypted password
	 */
	String encryptPassword(String plainTextPassword, String symetrictKey);
}
