/*
 * Pairs a provider number with its modality, both as strings.
 */
package au.com.rendadex.pro.base.data

data class ProviderModality(val providerNumber: String,
                            val modality: String)
