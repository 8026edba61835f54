package com.garnera.rfid.api3;

/**
 * Connection details for an FTP server, including the login password.
 */
class FTPSERVER_INFO
{
	/**Host name or IP address of the ftp server*/
	String hostName;
	/**User name for login to the ftp server*/
	String userName;
	/**Password for login to the ftp server*/
	String password;
	/**Reserved*/
	int[] reserved;
}
