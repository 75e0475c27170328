/*
 * Success callback for the find-ID verification that turns the returned ID list into view-model
 * events: an empty list fires the empty-ID event, and otherwise the IDs are published as the ID
 * list.
 */
package com.weltalio.viewmodel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.List;

final class FindIdResultHandler extends Lambda<Unit>
    implements Function1<List<? extends String>, Unit> {
  FindIdResultHandler(FindAccountViewModel viewModel) {
    super(1);
    this.viewModel = viewModel;
  }

  public Unit invoke(List<? extends String> it) {
    // setValue, which LiveData allows only on the main thread, means this callback must be
    // delivered on the main thread.
    if (it.isEmpty()) {
      FindAccountViewModel.getEmptyIdEvent(viewModel).setValue(Unit.INSTANCE);
    } else {
      // The IDs are copied into a new ArrayList because the LiveData field is typed as
      // ArrayList<String>, while the result arrives as a List.
      ArrayList<String> ids = new ArrayList<>();
      ids.addAll(it);
      FindAccountViewModel.getIdList(this.viewModel).setValue(ids);
    }

    return Unit.INSTANCE;
  }

  private final FindAccountViewModel viewModel;
}
