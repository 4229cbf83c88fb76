package au.com.rendadex.pro.home

/**
 * Private to this file; any code matching on 150 must change with it.
 */
private const val AUTHENTICATE_USER = 150
