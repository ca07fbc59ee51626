/*
 * Stand-in for the Framework server, which can't be had here. Listens with TLS (vivaldikeys) on
 * NetworkManager.getPort(), reads 60-byte messages, prints the command held big-endian in their
 * first four bytes, and on command 1 stops listening and exits.
 */
import Framework.Network.NetworkManager;

import java.net.ServerSocket;
import java.net.Socket;
import java.nio.ByteBuffer;

import javax.net.ssl.SSLServerSocketFactory;

public class FrameworkStub {

  public static void main(String[] args) throws Exception{
    System.setProperty("javax.net.ssl.keyStore", "vivaldikeys");
    System.setProperty("javax.net.ssl.keyStorePassword", "KEYSTORE_PASSWORD");
    ServerSocket server = SSLServerSocketFactory.getDefault().createServerSocket(NetworkManager.getPort());
    System.out.println("listening on port " + NetworkManager.getPort());
    int command = 0;
    while(command != 1){
      try(Socket socket = server.accept()){
        command = ByteBuffer.wrap(socket.getInputStream().readNBytes(60)).getInt();
        System.out.println("received command " + command);
      }
    }
    server.close();
  }
}
