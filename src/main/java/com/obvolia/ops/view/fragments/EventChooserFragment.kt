/*
 * Lets the user pick a seed from a searchable list hosted inside YPActionActivity. On view
 * creation the fragment binds the injected view model, registers it as a lifecycle observer,
 * configures the host toolbar and the recycler view, then observes results and request status.
 * Typing in the host's search view sends non-empty terms to the view model's search, and results
 * come back through returnedResults into the adapter. Tapping a seed stores it on the host
 * activity as selectedSeed and goes back, so the caller reads the choice from the activity. A
 * false requestSuccessful hides the keyboard and shows an error dialog that cannot be cancelled.
 */
package com.obvolia.ops.view.fragments

import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.obvolia.ops.R
import com.obvolia.ops.databinding.FragmentEventChooserBinding
import com.obvolia.ops.view.activities.YPActionActivity
import com.obvolia.ops.view.adapter.PlantingSeedsAdapter
import com.obvolia.ops.view.util.Utils
import com.obvolia.ops.viewmodel.events.EventChooserViewModel
import com.miguelcatalan.materialsearchview.MaterialSearchView
import javax.inject.Inject

class EventChooserFragment : BaseFragment() {
    private var _binding: FragmentEventChooserBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * after onDestroyView throws because _binding is cleared there.
     */
    private val mChooserFragmentBinding get() = _binding!!
    @Inject
    lateinit var mEventChooserViewModel: EventChooserViewModel
    private lateinit var mAdapter: PlantingSeedsAdapter
    private var dialog: AlertDialog? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentEventChooserBinding.inflate(inflater, container, false)
        // Giving the binding a lifecycle owner lets layout expressions bound to the view model's
        // LiveData update on their own.
        mChooserFragmentBinding.lifecycleOwner = this
        mChooserFragmentBinding.viewModel = mEventChooserViewModel
        lifecycle.addObserver(mEventChooserViewModel)
        setupToolbar()
        setupRecyclerView()

        // Each emission replaces the adapter's list, then the whole list is redrawn.
        mEventChooserViewModel.returnedResults.observe(viewLifecycleOwner) {
            mAdapter.addSeeds(it)
            mAdapter.notifyDataSetChanged()
        }
        mEventChooserViewModel.requestSuccessful.observe(viewLifecycleOwner) {
            if (!it) {
                Utils.hideKeyboard(mChooserFragmentBinding.root)
                showErrorPopup(getString(R.string.general_401_error))
            }

        }

        return mChooserFragmentBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view hierarchy
        // while the fragment instance itself lives on, for example on the back stack.
        _binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            requireActivity().onBackPressed()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    private fun setupToolbar() {
        (activity as YPActionActivity?)?.let {
            (activity as YPActionActivity?)!!.handleSearchVisibility(true)
            (activity as YPActionActivity?)!!.handleSubtitleVisibility(false)
            (activity as YPActionActivity?)!!.setTitle(R.string.choose_seed)
        }
        // Without this call, onCreateOptionsMenu is never invoked and the search menu never
        // appears.
        setHasOptionsMenu(true)
    }

    private fun setupRecyclerView() {
        mAdapter =
                PlantingSeedsAdapter(PlantingSeedsAdapter.OnItemClickListener { seed ->
                    (activity as YPActionActivity?)?.let {
                        (activity as YPActionActivity?)!!.selectedSeed = seed
                        requireActivity().onBackPressed()
                    }
                })
        mChooserFragmentBinding.recyclerView.layoutManager =
                LinearLayoutManager(activity)
        mChooserFragmentBinding.recyclerView.adapter = mAdapter
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        super.onCreateOptionsMenu(menu, inflater)
        // Clearing first removes items added by the activity or by earlier fragments, so only the
        // search menu remains.
        menu.clear()
        inflater.inflate(R.menu.menu_search, menu)
        // The host must be a YPActionActivity whose mSearchView is already set; otherwise the cast
        // or the non-null assertion throws.
        val mSearchView = (activity as YPActionActivity).mSearchView!!
        mSearchView.setMenuItem(menu.findItem(R.id.action_search))
        mSearchView.setHint(getString(R.string.search_seed_hint))
        mSearchView.setHintTextColor(ContextCompat.getColor(requireContext(), R.color.black))
        mSearchView.setOnQueryTextListener(SearchSeedWatcher())
        // Fires the search action at once, so the search view opens as soon as the menu is built.
        menu.performIdentifierAction(R.id.action_search, 0)
    }

    private inner class SearchSeedWatcher : MaterialSearchView.OnQueryTextListener {
        override fun onQueryTextSubmit(query: String): Boolean {
            // Submit is not consumed here, because a search already runs on every text change.
            return false
        }

        override fun onQueryTextChange(searchTerm: String): Boolean {
            // Empty text is skipped, so clearing the field leaves the last results on screen.
            if (!TextUtils.isEmpty(searchTerm)) {
                mEventChooserViewModel.search(searchTerm)
            }
            return true
        }
    }

    private fun showErrorPopup(errorMessage: String) {
        val contextThemeWrapper = ContextThemeWrapper(activity, R.style.MaterialAlertDialogStyle)

        // The dialog is kept in a field, and each error builds a new dialog that replaces the
        // stored reference.
        dialog = AlertDialog.Builder(contextThemeWrapper)
            .setTitle("FBN")
            .setNeutralButton(R.string.ok) { dialog, which ->
                dialog.dismiss()
            }
            .setMessage(errorMessage)
            .setCancelable(false)
            .create()

        dialog?.show()
    }
}
