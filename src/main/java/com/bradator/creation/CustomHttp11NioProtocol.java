/*
 * Tomcat NIO2 HTTP/1.1 protocol handler that, as each SSL host config is added, replaces its first
 * certificate's keystore password with the result of PasswordDecryptionServiceImpl.decryptPassword
 * before normal registration.
 */
package com.bradator.creation;

import java.util.Optional;

import org.apache.coyote.http11.Http11Nio2Protocol;
import org.apache.tomcat.util.net.SSLHostConfig;
import org.apache.tomcat.util.net.SSLHostConfigCertificate;

/**
 * Custom Protocol to decrypt the keystore password
 */
public class CustomHttp11NioProtocol extends Http11Nio2Protocol {

	@Override
	public void addSslHostConfig(SSLHostConfig sslHostConfig) {
		// Only the first certificate is rewritten, and any others keep their passwords as given.
		Optional<SSLHostConfigCertificate> certificate = sslHostConfig.getCertificates().stream().findFirst();
		if (certificate.isPresent()) {
			certificate.get().setCertificateKeystorePassword(new PasswordDecryptionServiceImpl()
					.decryptPassword(certificate.get().getCertificateKeystorePassword()));
		}
		// This is called last so that Tomcat registers the config with the decrypted password.
		super.addSslHostConfig(sslHostConfig);
	}

}
