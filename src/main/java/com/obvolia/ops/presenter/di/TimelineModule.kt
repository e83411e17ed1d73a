/*
 * Registers Toothpick bindings so that a request for any of the three timeline mapper interfaces
 * is served by its matching Impl class.
 */
package com.obvolia.ops.presenter.di

import com.obvolia.ops.data.model.mapper.timeline.TimelineMapper
import com.obvolia.ops.data.model.mapper.timeline.TimelineMapperImpl
import com.obvolia.ops.data.model.mapper.timeline.TimelineNoteMapper
import com.obvolia.ops.data.model.mapper.timeline.TimelineNoteMapperImpl
import com.obvolia.ops.data.model.mapper.timeline.UpdatedSeedMapper
import com.obvolia.ops.data.model.mapper.timeline.UpdatedSeedMapperImpl
import toothpick.config.Module

class TimelineModule : Module() {
    init {
        // Each bind-to pair maps an interface to the class Toothpick builds for it; no scope is
        // set here.
        bind(TimelineMapper::class.java).to(TimelineMapperImpl::class.java)
        bind(TimelineNoteMapper::class.java).to(TimelineNoteMapperImpl::class.java)
        bind(UpdatedSeedMapper::class.java).to(UpdatedSeedMapperImpl::class.java)
    }
}
