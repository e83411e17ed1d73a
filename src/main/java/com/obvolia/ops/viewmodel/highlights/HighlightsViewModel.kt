/*
 * Contract for the highlights view model: a reduce step from state and action to state, command
 * dispatch, and page selection.
 */
package com.obvolia.ops.viewmodel.highlights

import com.obvolia.ops.viewmodel.Action
import com.obvolia.ops.viewmodel.Command

interface HighlightsViewModel {
  fun reduce(state: HighlightsState?, action: Action<HighlightsViewModelImpl.ActionType>?): HighlightsState?
  fun dispatchCommand(command: Command<HighlightsViewModelImpl.CommandType, *>?)
  fun setPageIndex(pageIndex: Int)
}
