/*
 * Holds an integer response code and a message that is fixed at construction. A code of 0 counts
 * as success, and any other code counts as failure.
 */
package gartevio.util;

public class IabResult {
	int mResponse;
	String mMessage;
	
	public IabResult(int response, String message){
	    mResponse = response;
	    // A null or whitespace-only message becomes IabHelper.getResponseDesc(response). Otherwise
	    // that description is appended, so "x" gives "x (response: …)".
	    if(message == null || message.trim().length() == 0){
	        mMessage = IabHelper.getResponseDesc(response);
	    }
	    else{
	        mMessage = message + " (response: " + IabHelper.getResponseDesc(response) + ")";
	    }
	}
	
	public int getResponse(){
	    return mResponse;
	}
	public String getMessage(){
	    return mMessage;
	}
	
	public boolean isSuccess(){
	    return mResponse == 0;
	}
	public boolean isFailure(){
	    return !isSuccess();
	}
	@Override
	public String toString(){
	    return "IabResult: " + getMessage();
	}
}
