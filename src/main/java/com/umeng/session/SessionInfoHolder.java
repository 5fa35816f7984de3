/*
 * Holds one shared SessionInfo, created when this class first initialises.
 */
package com.umeng.session;

final class SessionInfoHolder
{
	public static final SessionInfo instance = new SessionInfo((byte)0);
}
