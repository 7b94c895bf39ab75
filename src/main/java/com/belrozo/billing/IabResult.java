/*
 * Pairs a billing response code with its message; only 0 is success, and toString adds the code's
 * description from IabHelper.getResponseDesc.
 */
package com.belrozo.billing;

final class IabResult
{
	final int response;
	final String message;

	IabResult( final int response, final String message )
	{
		this.response = response;
		this.message = message;
	}

	boolean isSuccess()
	{
		return response == 0;
	}

	boolean isFailure()
	{
		return !isSuccess();
	}

	@Override
	public String toString()
	{
		return "IabResult: " + message + " (response: " + IabHelper.getResponseDesc(response) + ")";
	}
}
