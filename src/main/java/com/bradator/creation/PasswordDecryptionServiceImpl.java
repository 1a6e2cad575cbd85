/*
 * Reverses PasswordEncryptionServiceImpl by Base64-decoding the input and decrypting it with a key
 * derived from PasswordKey.getPasswordKey(), so only text encrypted under that key comes back.
 */
package com.bradator.creation;

import java.util.Base64;

import javax.crypto.Cipher;

public class PasswordDecryptionServiceImpl implements PasswordDecryptionService {

	@Override
	public String decryptPassword(String encryptedPassword) {
		try {
			Cipher cipher = Cipher.getInstance(PasswordConstant.AES_ECB_PKCS5_PADDING);
			cipher.init(Cipher.DECRYPT_MODE, PasswordEncryptionServiceImpl.secretKey(PasswordKey.getPasswordKey()));
			return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedPassword)), PasswordConstant.UTF_8);
		} catch (Exception e) {
			// Any failure, such as bad Base64, a wrong key or a padding error, is rethrown
			// unchecked with ERROR_WHILE_DECRYPTING prefixed and the original kept as the cause.
			throw new RuntimeException(PasswordConstant.ERROR_WHILE_DECRYPTING + e.getMessage(), e);
		}
	}
}
