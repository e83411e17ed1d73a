/*
 * Holds the four display strings for one application row plus its click listener; the adapter
 * builds one on each bind and hands it to the row's binding.
 */
package com.obvolia.ops.view.adapter

import androidx.lifecycle.ViewModel

import com.obvolia.ops.view.fragments.applications.CreateApplicationTypeFragment

data class ApplicationItemViewModel(val
                                    mActionNameString: String?,
                                    val mActionDateString: String?,
                                    val mActionPlaceString: String?,
                                    val mMixChemicalsString: String?,
                                    val onClickListener: CreateApplicationTypeFragment.ApplicationClickListener
) : ViewModel()
