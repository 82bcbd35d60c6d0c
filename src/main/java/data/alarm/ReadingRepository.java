package data.alarm;

import java.util.ArrayList;

import app.database.DatabaseLiveData;

import coroutines.context.Continuation;

import lang.Unit;

public interface ReadingRepository {

    DatabaseLiveData observeAll();

    ArrayList<AlarmEntry> getAll();

    /**
     * Write methods hand their result to the Continuation; insert yields the value of
     * executeInsert.
     */
    Object insert(AlarmEntry alarm, Continuation<? super Long> continuation);

    Object update(AlarmEntry alarm, Continuation<? super Unit> $completion);

    Object delete(AlarmEntry alarm, Continuation<? super Unit> $completion);
}
