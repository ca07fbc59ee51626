/*
 * Repeatedly opens TLS connections to the local machine on the port from NetworkManager.getPort()
 * and writes a 60-byte message whose first four bytes encode the integer 1. It keeps connecting
 * and sending until connecting or writing throws, then returns.
 */
package shutdown;

import Framework.Network.NetworkManager;

import Services.NetworkToJavaConverter;

import java.io.BufferedOutputStream;
import java.io.IOException;
import java.net.UnknownHostException;

import javax.net.SocketFactory;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;

public class FrameworkShutdown {
	
  public static final String loopback = "127.0.0.1";

  public static void main(String[] args){
    //Set system properties
    System.setProperty("javax.net.ssl.trustStore", "vivaldikeys");
    System.setProperty("javax.net.ssl.keyStorePassword", "KEYSTORE_PASSWORD");
    // These properties must be set before SSLSocketFactory.getDefault(), which reads them when the
    // default factory is first built.
    System.setProperty("javax.net.ssl.keyStore", "vivaldikeys");
	  //Create send buffer;
	  byte[] sendBuffer = new byte[60];
	  // Only the first four bytes hold the value 1; the other 56 stay zero.
	  NetworkToJavaConverter.intToByteArray(1, sendBuffer, 0);
	  //create a secure socket factory, i.e. socket factory with security enabled
	  SocketFactory socketFactory = SSLSocketFactory.getDefault();
	  SSLSocket socket = null;
	  BufferedOutputStream os = null;
	  //keep sending until connecting or writing fails
	  try{
		while(true){
		  // Once nothing accepts on this port, createSocket throws an IOException, which the outer
		  // catch swallows, ending main.
		  socket = (SSLSocket) socketFactory.createSocket(loopback, NetworkManager.getPort());
		  socket.setSoTimeout(3000);
		  // getSession performs the handshake; on failure it returns an invalid session instead of
		  // throwing, so the write is skipped and the loop connects again.
		  SSLSession sslSession = socket.getSession();
		  if(sslSession.isValid()){
			//start creating streams for communication
			try{    
			  os = new BufferedOutputStream(socket.getOutputStream(), sendBuffer.length);
			  os.write(sendBuffer);
			  os.flush();
			  os.close();
			  socket.close();
		    } catch (Exception ex){
		      // Any failure while writing ends main at once.
		      return;
		    }
		  }
		}
	  }catch(UnknownHostException e){
	  }catch(IOException e){		
	  } 
  }
}
