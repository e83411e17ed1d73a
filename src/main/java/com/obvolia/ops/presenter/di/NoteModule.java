/*
 * Wires the note classes into Toothpick: online, reactive online and local note data sources, the
 * note cache, and mappers for notes, device coordinates and note application mixes, each bound to
 * its Impl class. A scope with this module installed is what lets GetAppMixByIdUseCase__Factory
 * obtain its NoteCache.
 */
package com.obvolia.ops.presenter.di;

import com.obvolia.ops.data.model.mapper.timeline.DeviceCoordinatesMapper;
import com.obvolia.ops.data.model.mapper.timeline.DeviceCoordinatesMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.NoteAppMixMapper;
import com.obvolia.ops.data.model.mapper.timeline.NoteAppMixMapperImpl;
import com.obvolia.ops.data.model.mapper.timeline.NoteMapper;
import com.obvolia.ops.data.model.mapper.timeline.NoteMapperImpl;
import com.obvolia.ops.data.repository.notes.NoteCache;
import com.obvolia.ops.data.repository.notes.NoteCacheImpl;
import com.obvolia.ops.data.repository.notes.NoteLocalData;
import com.obvolia.ops.data.repository.notes.NoteLocalDataImpl;
import com.obvolia.ops.data.repository.notes.NoteOnlineData;
import com.obvolia.ops.data.repository.notes.NoteOnlineDataImpl;
import com.obvolia.ops.data.repository.notes.NoteOnlineRxData;
import com.obvolia.ops.data.repository.notes.NoteOnlineRxDataImpl;

import toothpick.config.Module;

public class NoteModule extends Module {
    public NoteModule() {
        // Online note data is bound both as a plain interface and as an Rx interface, so code can
        // ask for either style on its own.
        bind(NoteOnlineData.class).to(NoteOnlineDataImpl.class);
        bind(NoteOnlineRxData.class).to(NoteOnlineRxDataImpl.class);
        bind(NoteLocalData.class).to(NoteLocalDataImpl.class);
        bind(NoteCache.class).to(NoteCacheImpl.class);
        bind(NoteMapper.class).to(NoteMapperImpl.class);
        bind(DeviceCoordinatesMapper.class).to(DeviceCoordinatesMapperImpl.class);
        bind(NoteAppMixMapper.class).to(NoteAppMixMapperImpl.class);
    }
}
