/*
 * Manages reader profiles through native calls on a management handle: exporting and importing
 * between a path and the reader, listing names with the active index, activating, and deleting.
 * Each method validates its strings first, then makes one native call and passes any non-success
 * result to ProcessErrorCode, which always throws. The handle field must be set before use,
 * because the package-private constructor leaves it at 0.
 */
package com.garnera.rfid.api3;

public class Profile {
	int m_hReaderManagementHandle;
	Profile(){
	}
	
	public void exportToReader(String profileName, String profilePath, boolean activation)throws InvalidUsageException,OperationFailureException  {
        // Null is checked before length, because calling length() on null would throw
        // NullPointerException instead of InvalidUsageException.
        if(null == profileName)        
            throw new InvalidUsageException("ExportToReader - profileName", "ERROR_PARAMETER_NULL");
        if(0 == profileName.length())        
            throw new InvalidUsageException("ExportToReader - profileName", "ERROR_PARAM_LENGTH_ZERO");
        if(profileName == "")
            throw new InvalidUsageException("ExportToReader - profileName", "ERROR_PARAMETER_EMPTY");
        if(null == profilePath)
            throw new InvalidUsageException("ExportToReader - profilePath", "ERROR_PARAMETER_NULL");
        if(0 == profilePath.length())        
            throw new InvalidUsageException("ExportToReader - profilePath", "ERROR_PARAM_LENGTH_ZERO");
        if(profilePath == "")
            throw new InvalidUsageException("ExportToReader - profilePath", "ERROR_PARAMETER_EMPTY");
        // This native call returns an RFIDResults directly, whereas the delete call returns an int
        // status that is mapped through GetRfidStatusValue.
        RFIDResults result = API3Natives.ExportProfileToReader(m_hReaderManagementHandle, profileName, profilePath, activation);
        if(RFIDResults.RFID_API_SUCCESS != result)  
            ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "ExportToReader", result,true);  
    }
    public void importFromReader(String profileName, String profilePath)throws InvalidUsageException,OperationFailureException {
        if(null == profileName)
            throw new InvalidUsageException("ImportFromReader - profileName", "ERROR_PARAMETER_NULL");
        if(0 == profileName.length())
            throw new InvalidUsageException("ImportFromReader - profileName", "ERROR_PARAM_LENGTH_ZERO");
        if(profileName == "")
            throw new InvalidUsageException("ImportFromReader - profileName", "ERROR_PARAMETER_EMPTY");
        if(null == profilePath)
            throw new InvalidUsageException("ImportFromReader - profilePath", "ERROR_PARAMETER_NULL");
        if(0 == profilePath.length())        
            throw new InvalidUsageException("ImportFromReader - profilePath", "ERROR_PARAM_LENGTH_ZERO");
        if(profilePath == "")
            throw new InvalidUsageException("ImportFromReader - profilePath", "ERROR_PARAMETER_EMPTY");
        RFIDResults result = API3Natives.ImportProfileFromReader(m_hReaderManagementHandle, profileName, profilePath);
        if(RFIDResults.RFID_API_SUCCESS != result)        
             ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "ImportFromReader", result,true);        
    }
    public ProfileInfo getList() throws InvalidUsageException,OperationFailureException	{
        // The native call fills up to 20 name slots, so at most 20 profile names can be returned.
        String[] profileNameBuffer = new String[20];
        int noOfProfiles = 0;
        // This one-element array is an out-parameter for the active profile's index; it stays 0 if
        // the native call does not write it.
        int[] activeProfileIndex = new int[1];
        activeProfileIndex[0] = 0;
        RFIDResults result = API3Natives.GetProfileList(m_hReaderManagementHandle, profileNameBuffer, activeProfileIndex);
        if(RFIDResults.RFID_API_SUCCESS != result)
            ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "Profile.getList", result,true);
        // Counting stops at the first null, so a gap hides every later name. For example, slots
        // "A","B",null,"C" give two profiles, A and B.
        for( int i=0; i<profileNameBuffer.length; i++)
        {   if (profileNameBuffer[i] != null )
            noOfProfiles++;
        else
            break;  
        }   
        // Only the counted names are copied, so the returned array has no trailing null slots.
        String[] profileList = new String[noOfProfiles];
        for( int i=0; i<profileList.length;i++)
        {
            profileList[i] = profileNameBuffer[i];
        }
        // The active index is passed through as reported and is not checked against the length of
        // the name list.
        ProfileInfo profileInfo = new ProfileInfo(profileList, activeProfileIndex[0]);
        return profileInfo;
    }
    public void setActive(String name)throws InvalidUsageException,OperationFailureException
    {
        // Uses the same null-then-length order as the other methods; a valid name goes to the
        // native call unchanged.
        if(null == name)
            throw new InvalidUsageException("SetActive - profileName", "ERROR_PARAMETER_NULL");
        if(0 == name.length())
            throw new InvalidUsageException("SetActive - profileName", "ERROR_PARAM_LENGTH_ZERO");
        if(name == "")
            throw new InvalidUsageException("SetActive - profileName", "ERROR_PARAMETER_EMPTY");
        RFIDResults result = API3Natives.SetActiveProfile(m_hReaderManagementHandle, name);
        if (RFIDResults.RFID_API_SUCCESS != result)
            ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "SetActive", result,true);
    }
    public void delete(String fileName)throws InvalidUsageException,OperationFailureException
    {
        if(null == fileName)
            throw new InvalidUsageException("Delete - profileName", "ERROR_PARAMETER_NULL");
        if(0 == fileName.length())
            throw new InvalidUsageException("Delete - profileName", "ERROR_PARAM_LENGTH_ZERO");
        if(fileName == "")
            throw new InvalidUsageException("Delete - profileName", "ERROR_PARAMETER_EMPTY");
        // The native delete returns an int code, which is converted to RFIDResults before it is
        // compared with success.
        RFIDResults result = RFIDResults.GetRfidStatusValue(API3Natives.RFID_DeleteProfile(m_hReaderManagementHandle,fileName));
        if (RFIDResults.RFID_API_SUCCESS != result)
            ProcessErrorCode.ThrowException(m_hReaderManagementHandle, "Delete", result,true);
    }
}
