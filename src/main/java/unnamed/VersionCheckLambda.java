/*
 * Runs as a coroutine state machine over the status's robots. The first run starts an iterator.
 * Each firmwareStatus call may suspend, and a resumed run first records that answer for the robot
 * it saved, then moves on. The iterator and the current robot are kept in fields so they survive
 * between suspending and resuming.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import java.util.Iterator;
import java.util.Map;

import kotlin.ResultKt;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.MapsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;

/**
 * The Firmware Updates screen's effect: asks AppSettings.firmwareStatus for each robot of the
 * status, one after the other, and puts each answer into latestVersions under the robot's id, or
 * "Couldn't check" when there is none. A suspend lambda run by launchedEffect.
 */
public final class VersionCheckLambda extends SizedElement implements Function2 {
    public final DeviceStatus status;
    public final MutableState latestVersions;
    private Iterator remaining;
    private Robot robot;
    private int label;

    public VersionCheckLambda(DeviceStatus status, MutableState latestVersions, Continuation completion) {
        super(2, completion);
        this.status = status;
        this.latestVersions = latestVersions;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new VersionCheckLambda(status, latestVersions, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((VersionCheckLambda) create(scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        if (label == 0) {
            // label 0 means a fresh start, so the robots are walked from the beginning.
            remaining = ((Iterable) status.items).iterator();
        } else {
            // Resumed after a suspended firmwareStatus: result is that call's answer for the robot
            // saved before suspending.
            record(robot, (String) result);
        }
        while (remaining.hasNext()) {
            robot = (Robot) remaining.next();
            // Set before the call, so a resume takes the else branch above instead of restarting
            // the iterator.
            label = 1;
            Object answer = AppSettings.INSTANCE.firmwareStatus(robot, this);
            if (answer == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return answer;
            }
            record(robot, (String) answer);
        }
        return Unit.INSTANCE;
    }

    private void record(Robot robot, String answer) {
        Map versions = (Map) latestVersions.getValue();
        // Sets a new map instead of changing the old one, so the state sees a new value. A robot
        // id met twice keeps only its latest answer.
        latestVersions.setValue(MapsKt.plus(versions, TuplesKt.to(robot.getId(), answer != null ? answer : "Couldn't check")));
    }
}
