/*
 * Holds one shared Reporter, built when this class first initialises.
 */
package com.umeng.session;

final class ReporterHolder
{
	static final Reporter instance = new Reporter((byte)0);
}
