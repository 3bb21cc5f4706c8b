/* Stand-in for the Baidu map SDK (not served here): only the members the app calls. */
package com.baidu.mapapi;

public enum CoordType { BD09LL, GCJ02 }
