package com.garnera.rfid.api3;

/**
 * <p>
 * User application commands implementation class.
 * </p><p>
 * Methods from this class will relate to performing operations relating to user
 * applications.
 */

public class UserApp
{
	/**
	 * Every native call and every error report in this class uses this handle. It is never
	 * assigned here, so it must be set before any method is called.
	 */
	int m_hReaderManagementHandle;// Handle used to communicate with RM.
	
	/**
	 * <p>Install a user app on the reader.
	 * 
	 * @param localPath
	 *            Full path to the file.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public void install(String localPath) throws InvalidUsageException,
			OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		// The native layer returns a raw status code, which is converted to RFIDResults before
		// being compared with success.
		result = RFIDResults.GetRfidStatusValue(API3Natives.InstallUserApp(
				m_hReaderManagementHandle, localPath));

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			// The label names this method to ProcessErrorCode, so a failure can be traced to the
			// call that produced it.
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.install", result, true);
		}

	}
	
	/**
	 * <p>Uninstall a user app.
	 * 
	 * @param appName
	 *            Name of the application. This name should be the same as the
	 *            name returned from a call to the list method.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public void uninstall(String appName) throws InvalidUsageException,
			OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		result = RFIDResults.GetRfidStatusValue(API3Natives.UninstallUserApp(
				m_hReaderManagementHandle, appName));

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.uninstall", result, true);
		}

	}
	
	/**
	 * <p>Start a user app on the reader.
	 * 
	 * @param appName
	 *            Name of the application. This name should be the same as the
	 *            name returned from a call to the list method.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public void start(String appName) throws InvalidUsageException,
			OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		result = RFIDResults.GetRfidStatusValue(API3Natives.StartUserApp(
				m_hReaderManagementHandle, appName));

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.start", result, true);
		}

	}
	
	/**
	 * <p>Stop a user app on the reader.
	 * 
	 * @param appName
	 *            Name of the application. This name should be the same as the
	 *            name returned from a call to the list method.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public void stop(String appName) throws InvalidUsageException,
			OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		result = RFIDResults.GetRfidStatusValue(API3Natives.StopUserApp(
				m_hReaderManagementHandle, appName));

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.stop", result, true);
		}

	}
	
	/**
	 * <p>Get the current run status of a user app.
	 * 
	 * @param appName
	 *            Name of the application. This name should be the same as the
	 *            name returned from a call to the list method.
	 * @return True if the user application is currently running.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public boolean getRunStatus(String appName) throws InvalidUsageException,
			OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		// This object is handed to the native call to be filled in. Its value is read only after
		// the result check.
		RUN_STATUS runStatus = new RUN_STATUS();
		
		result = RFIDResults.GetRfidStatusValue(API3Natives
				.GetCurrentUserAppRunStatus(m_hReaderManagementHandle, appName,
						runStatus));

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.getRunStatus", result, true);
		}

		// Reads the run state that GetCurrentUserAppRunStatus stored into runStatus.
		return runStatus.getRunStatus();
	}
	
	/**
	 * <p>
	 * Change the auto start status of a user app.
	 * 
	 * @param appName
	 *            Name of the application. This name should be the same as the
	 *            name returned from a call to the list method.
	 * @param enable
	 *            True if you want the user app to be automatically started.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public void autoStart(String appName, boolean enable)
			throws InvalidUsageException, OperationFailureException
	{
		RFIDResults result = RFIDResults.RFID_API_SUCCESS;

		// The enable flag is passed straight to the native layer, so both turning auto start on
		// and turning it off go through this call.
		result = RFIDResults.GetRfidStatusValue(API3Natives
				.SetAutoStartUserApp(m_hReaderManagementHandle, appName,
						enable));

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.autoStart", result, true);
		}

	}
	
	/**
	 * <p>Lists the user apps that are installed on the reader.
	 * 
	 * @return An array of UserAppInfo objects, or null if no apps are installed.
	 * @throws InvalidUsageException
	 *             Invalid parameters passed to the call.
	 * @throws OperationFailureException
	 *             Operation failed in the service. Please see the status
	 *             description from the exception for more information
	 */
	public UserAppInfo[] list() throws InvalidUsageException,
			OperationFailureException
	{

		RFIDResults result = RFIDResults.RFID_API_SUCCESS;
		// The count is read first so the array can be sized. Zero returns null rather than an
		// empty array, so callers must check for null. A negative count would make the allocation
		// throw NegativeArraySizeException.
		int numapps = API3Natives.NumInstalledApps(m_hReaderManagementHandle);
		UserAppInfo[] appList;

		// If no apps are installed, return null
		if (numapps == 0)
			return null;

		// Read info about the installed apps
		appList = new UserAppInfo[numapps];

		// Allocate the array of objects
		for (int i = 0; i < numapps; i++)
		{
			// Every slot gets an instance before the native call, so ListUserApps has an object in
			// each slot to fill in.
			appList[i] = new UserAppInfo();
		}

		// Unlike the other calls here, ListUserApps already returns RFIDResults, so no
		// GetRfidStatusValue conversion is applied.
		result = API3Natives.ListUserApps(m_hReaderManagementHandle, appList);

		// Check if the function succeeded
		if (result != RFIDResults.RFID_API_SUCCESS)
		{
			ProcessErrorCode.ThrowException(m_hReaderManagementHandle,
					"UserApp.list", result, true);
		}

		// Return the array
		return appList;
	}
}
