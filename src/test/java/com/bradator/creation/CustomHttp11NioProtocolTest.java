/*
 * Starts an embedded Tomcat whose TLS connector uses CustomHttp11NioProtocol and is given the
 * keystore password only in encrypted form. A client handshake must then succeed. The test
 * generates a self-signed PKCS12 keystore with keytool in a temporary folder. It encrypts the
 * keystore password under PasswordKey.getPasswordKey() and has the client trust that same
 * keystore. A completed handshake presenting the generated certificate shows the connector opened
 * the keystore despite receiving only ciphertext.
 */
package com.bradator.creation;

import static org.junit.Assert.assertEquals;

import java.io.File;
import java.security.KeyStore;
import java.security.cert.X509Certificate;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.TrustManagerFactory;

import org.apache.catalina.connector.Connector;
import org.apache.catalina.startup.Tomcat;
import org.apache.tomcat.util.net.SSLHostConfig;
import org.apache.tomcat.util.net.SSLHostConfigCertificate;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CustomHttp11NioProtocolTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void connectorServesTlsWithEncryptedKeystorePassword() throws Exception {
		File keystore = new File(folder.getRoot(), "keystore.p12");
		// keytool is taken from java.home so it matches the running JDK, and waitFor blocks until
		// the keystore file exists; its exit code is not checked.
		new ProcessBuilder(System.getProperty("java.home") + "/bin/keytool", "-genkeypair", "-keyalg", "RSA",
				"-dname", "CN=localhost", "-storetype", "PKCS12", "-keystore", keystore.getPath(),
				"-storepass", "changeit").inheritIO().start().waitFor();

		SSLHostConfig sslHostConfig = new SSLHostConfig();
		SSLHostConfigCertificate certificate = new SSLHostConfigCertificate(sslHostConfig, SSLHostConfigCertificate.Type.UNDEFINED);
		certificate.setCertificateKeystoreFile(keystore.getPath());
		certificate.setCertificateKeystorePassword(
				new PasswordEncryptionServiceImpl().encryptPassword("changeit", PasswordKey.getPasswordKey()));
		sslHostConfig.addCertificate(certificate);
		Connector connector = new Connector("com.bradator.creation.CustomHttp11NioProtocol");
		// Port 0 lets the system pick a free port, which is read back through getLocalPort when
		// connecting.
		connector.setPort(0);
		connector.setProperty("address", "localhost");
		connector.setProperty("SSLEnabled", "true");
		connector.addSslHostConfig(sslHostConfig);

		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(folder.getRoot().getPath());
		tomcat.setConnector(connector);
		tomcat.start();
		try {
			TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			// Loading the generated keystore as the trust store, with the clear password, makes
			// the client accept the self-signed certificate.
			trust.init(KeyStore.getInstance(keystore, "changeit".toCharArray()));
			SSLContext context = SSLContext.getInstance("TLS");
			context.init(null, trust.getTrustManagers(), null);
			try (SSLSocket socket = (SSLSocket) context.getSocketFactory().createSocket("localhost", connector.getLocalPort())) {
				socket.startHandshake();
				X509Certificate served = (X509Certificate) socket.getSession().getPeerCertificates()[0];
				// getName returns the RFC 2253 form, which here equals the -dname passed to
				// keytool.
				assertEquals("CN=localhost", served.getSubjectX500Principal().getName());
			}
		} finally {
			// Stop and destroy run in finally so the port and threads are released even when the
			// handshake or assertion fails.
			tomcat.stop();
			tomcat.destroy();
		}
	}
}
