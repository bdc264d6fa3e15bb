/*
 * Fetches training category summaries from the record repository; Unit is its only input. The
 * constructor passes the dispatcher up to DispatchedUseCase. The untyped execute casts its params
 * and delegates to the typed overload. That overload returns the repository's suspending result as
 * is, with no mapping or filtering.
 */
package app.records;

import app.records.data.RecordRepository;
import app.answer.TrainingCategorySummary;
import app.usecase.DispatchedUseCase;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RecordListFetcher extends DispatchedUseCase {
   private final RecordRepository repository;

   public RecordListFetcher(RecordRepository repository, CoroutineDispatcher dispatcher) {
      // Because super must come first, the parent receives the dispatcher before the null checks
      // below.
      super(dispatcher);
      Intrinsics.checkNotNullParameter(repository, "repository");
      Intrinsics.checkNotNullParameter(dispatcher, "dispatcher");
      this.repository = repository;
   }

   @Override
   public Object execute(Object params, Continuation $completion) {
      // Anything other than Unit as params throws ClassCastException here.
      return this.execute((Unit) params, $completion);
   }

   protected Object execute(Unit unit, Continuation<? super List<TrainingCategorySummary>> $completion) {
      // The continuation is reused, so this call suspends or completes exactly as getRecords does.
      return this.repository.getRecords($completion);
   }
}
