/*
 * Standalone program that plays the equipment side of EquOutput's protocol: it listens on port
 * 9875, accepts a single connection and answers each read with a 5-byte ACK status frame until the
 * client closes.
 */
package com.bravanix.rfidScanner;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;
import java.net.Socket;

public class TcpServer2 { 

    public static void main(String argv[]) throws Exception 
      { 
         ServerSocket serverSocket = new ServerSocket(9875);
         byte[] receiveData = new byte[1024]; 
        
         Socket socket = serverSocket.accept();
         DataInputStream reader = new DataInputStream(socket.getInputStream());
 		 DataOutputStream writer = new DataOutputStream(socket.getOutputStream());

         while(true) 
            {              
        	     // Each read() call gets one ACK whatever bytes it returns, so a partial or merged
        	     // 29-byte frame is neither parsed nor checked; a return of -1 means the client
        	     // closed.
        	     if (reader.read(receiveData) < 0)
        	    	 break;
        	     System.out.println("read packet");
        	     EquStatus equStatus = new EquStatus(EquStatus.ACK);
        	     byte[] status = equStatus.getBytes();
        	     equStatus = new EquStatus(status);
        	     writer.write(status);
        	     System.out.println("write packet");
      
            }
      } 
}
