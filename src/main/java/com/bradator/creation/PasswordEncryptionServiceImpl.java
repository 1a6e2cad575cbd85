/*
 * Encrypts a password under a caller-supplied key string and returns the ciphertext as Base64
 * text. The static secretKey helper turns that string into a cipher key by hashing it. The
 * decryption service calls the same helper, so both sides derive an identical key from the same
 * string.
 */
package com.bradator.creation;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public class PasswordEncryptionServiceImpl implements PasswordEncryptionService {

	@Override
	public String encryptPassword(String plainTextPassword, String symetrictKey) {
		try {
			Cipher cipher = Cipher.getInstance(PasswordConstant.AES_ECB_PKCS5_PADDING);
			cipher.init(Cipher.ENCRYPT_MODE, secretKey(symetrictKey));
			return Base64.getEncoder().encodeToString(cipher.doFinal(plainTextPassword.getBytes(PasswordConstant.UTF_8)));
		} catch (Exception e) {
			// Failures are rethrown unchecked with ERROR_WHILE_ENCRYPTING prefixed to the original
			// message.
			throw new RuntimeException(PasswordConstant.ERROR_WHILE_ENCRYPTING + e.getMessage(), e);
		}
	}

	/**
	 * Derives a 128 bit AES key from a key string of any length.
	 */
	static SecretKeySpec secretKey(String symetrictKey) throws Exception {
		byte[] digest = MessageDigest.getInstance(PasswordConstant.SHA_1).digest(symetrictKey.getBytes(PasswordConstant.UTF_8));
		// Arrays.copyOf keeps the first 16 bytes of the digest, which gives a 128-bit AES key
		// whatever the length of the key string.
		return new SecretKeySpec(Arrays.copyOf(digest, 16), PasswordConstant.AES);
	}
}
