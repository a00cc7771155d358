/*
 * Wraps a file with its modification time, read once at construction, so album files can be sorted
 * by date.
 */
package com.sollevan.squaregrid;

import java.io.File;

class AlbumFileByDate implements Comparable {
	final AlbumActivity activity;
	public File file;
	public long lastModified;
	
	public AlbumFileByDate(AlbumActivity activity, File file) {
		this.activity = activity;
		this.file = file;
		this.lastModified = file.lastModified();
	}
	
	public int compareTo(Object o) {
		long u = ((AlbumFileByDate)o).lastModified;
		// The order is reversed so sorting puts the newest first: a file modified later compares
		// as smaller.
		return (u<lastModified ? -1 : (lastModified==u ? 0 : 1));
		
	}

}
