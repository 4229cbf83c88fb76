/*
 * Screen state for inviting users; an empty phone number means none is known.
 */
package au.com.rendadex.pro.patient.uiModels

data class InviteUserUIModel(val phoneNumber: String = "")
