/*
 * Pairs a file with its modification time, read once, and orders instances newest first, since a
 * newer file compares as smaller.
 */
package com.sollevan.squaregrid;

import java.io.File;

class FileByDate implements Comparable {
	final ViewImageSwipe activity;
	public File file;
	public long lastModified;

	public FileByDate(ViewImageSwipe activity, File file) {
		this.activity = activity;
		this.file = file;
		this.lastModified = file.lastModified();
	}

	public int compareTo(Object o) {
		long u = ((FileByDate)o).lastModified;
		return (u<lastModified ? -1 : (lastModified==u ? 0 : 1));
		
	}
}
