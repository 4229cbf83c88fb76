/*
 * Implements AppResources by forwarding string lookups to the application Context, so callers can
 * resolve string resources without holding a Context.
 */
package au.com.rendadex.pro.data

import android.content.Context

import au.com.rendadex.pro.core.interfaces.AppResources

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject

internal class RendadexResources @Inject constructor(
    @ApplicationContext private val context: Context
) : AppResources {
    override fun getString(resId: Int): String = context.getString(resId)
    /**
     * The vararg array is spread into Context.getString as the format arguments for the resource.
     */
    override fun getString(resId: Int, vararg others: String): String =
        context.getString(resId, *others)
}
