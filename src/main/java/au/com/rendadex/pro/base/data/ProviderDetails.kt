/*
 * Provider record in which image defaults to an empty string, so callers may build one without an
 * image.
 */
package au.com.rendadex.pro.base.data

data class ProviderDetails(val providerNumber: String,
                           val practice: String,
                           val providerName: String,
                           val modality: String,
                           val image: String = "")
