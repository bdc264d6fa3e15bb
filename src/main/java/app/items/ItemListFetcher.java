/*
 * Fetches the full list of category summaries by asking the repository for its items; it takes no
 * input beyond Unit. The dispatcher is handed to DispatchedUseCase, and the untyped execute
 * bridges to the typed overload that does the work. The repository's suspending result, or
 * suspension marker, is passed back unchanged.
 */
package app.items;

import app.items.data.ItemRepository;
import app.category.CategorySummary;
import app.usecase.DispatchedUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ItemListFetcher extends DispatchedUseCase {
   private final ItemRepository repository;

   public ItemListFetcher(ItemRepository repository, CoroutineDispatcher dispatcher) {
      // The super call must come first, so the parent receives the dispatcher before this
      // constructor's null checks run.
      super(dispatcher);
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation $completion) {
      // Params must be Unit; any other type throws ClassCastException.
      return this.execute((Unit) params, $completion);
   }

   protected Object execute(Unit unit, Continuation<? super List<CategorySummary>> $completion) {
      // Passing the caller's continuation straight through means errors from the repository
      // propagate unchanged to the caller.
      return this.repository.getItems($completion);
   }
}
