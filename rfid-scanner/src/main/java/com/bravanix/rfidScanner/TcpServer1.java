/*
 * Simulates an equipment writer for testing: it accepts one client on port 9876 and answers each
 * read with a 5-byte ACK frame built by EquStatus, until the client closes the stream.
 */
package com.bravanix.rfidScanner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class TcpServer1 { 
    public static void main(String argv[]) throws Exception 
      { 
         ServerSocket serverSocket = new ServerSocket(9876);
         byte[] receiveData = new byte[1024]; 
                           
         // Only this one connection is served; once the client disconnects, main returns.
         Socket socket = serverSocket.accept();
         DataInputStream reader = new DataInputStream(socket.getInputStream());
 		 DataOutputStream writer = new DataOutputStream(socket.getOutputStream());

         while(true) 
            {              
        	     // A return of -1 means end of stream; any other read, whatever its length, gets
        	     // one ACK.
        	     if (reader.read(receiveData) < 0)
        	    	 break;
        	     System.out.println("read packet");
        	     EquStatus equStatus = new EquStatus(EquStatus.ACK);
        	     byte[] status = equStatus.getBytes();
        	     // Parsing its own frame only tries the EquStatus parser; the result is not used.
        	     equStatus = new EquStatus(status);
        	     writer.write(status);
        	     System.out.println("write packet");
      
            }
      } 
}
