// Code taken out of AddCartTask because nothing in the app calls it: the other cases of the shrinker-merged runnable
// (a task host's executor hand-off, the Firebase Performance app-start trace, a visibility toggle); only case 0 is the app's.
// Kept here as it stood; this file is not compiled (see README, files left out of the build).
package addcart;

import com.google.firebase.perf.metrics.AppStartTrace;
import app.address.tasks.CompositeCallbacks;
import perf.MetricRecord;
import perf.ProcessState;
import perf.SessionRecord;
import tasks.TaskHost;
import visibility.VisibilityController;
import visibility.VisibilityTask;

/**
 * run() picks its branch from kind and casts target to the type that branch needs, so each kind
 * works only with its matching target; a mismatched pair fails with ClassCastException at the
 * cast.
 */
final class AddCartTaskLibraryParts {
    final void run() {
        // Only 1 and 2 have their own branches; any other kind, 0 included, runs the default
        // visibility branch.
        switch (this.kind) {
            case 1: {
                TaskHost taskHost = (TaskHost) this.target;
                // The work does not run on the caller's thread: it is queued on the host's
                // executor as a CompositeCallbacks of kind 5.
                taskHost.executor.execute(new CompositeCallbacks(taskHost, 5));
                return;
            }
            case 2: {
                AppStartTrace appStartTrace = (AppStartTrace) this.target;
                // One record with three subtraces: each duration runs from one point of
                // appStartTrace to the next (f to g, g to h, h to i). The subtraces therefore
                // follow each other, and the top record spans f to i.
                MetricRecord.Builder builder = MetricRecord.newBuilder();
                builder.setName("_as");
                builder.setStartTime(appStartTrace.f.a);
                builder.setDuration(appStartTrace.f.b(appStartTrace.i));
                ArrayList<MetricRecord> subtraces = new ArrayList<>(3);
                MetricRecord.Builder uiBuilder = MetricRecord.newBuilder();
                uiBuilder.setName("_astui");
                uiBuilder.setStartTime(appStartTrace.f.a);
                uiBuilder.setDuration(appStartTrace.f.b(appStartTrace.g));
                subtraces.add((MetricRecord) uiBuilder.build());
                MetricRecord.Builder firstDrawBuilder = MetricRecord.newBuilder();
                firstDrawBuilder.setName("_astfd");
                firstDrawBuilder.setStartTime(appStartTrace.g.a);
                firstDrawBuilder.setDuration(appStartTrace.g.b(appStartTrace.h));
                subtraces.add((MetricRecord) firstDrawBuilder.build());
                MetricRecord.Builder interactiveBuilder = MetricRecord.newBuilder();
                interactiveBuilder.setName("_asti");
                interactiveBuilder.setStartTime(appStartTrace.h.a);
                interactiveBuilder.setDuration(appStartTrace.h.b(appStartTrace.i));
                subtraces.add((MetricRecord) interactiveBuilder.build());
                // addSubtraces and addSession write into builder.instance directly rather than
                // through a setter, so copyOnWrite is called before each of them.
                builder.copyOnWrite();
                MetricRecord.addSubtraces(builder.instance, subtraces);
                // The session is attached to the top record only; the three subtraces are built
                // without one.
                SessionRecord session = appStartTrace.j.a();
                builder.copyOnWrite();
                MetricRecord.addSession(builder.instance, session);
                appStartTrace.b.d(builder.build(), ProcessState.FOREGROUND_BACKGROUND);
                return;
            }
            default: {
                // One flag is applied to both controller.first and controller.second, so the two
                // always end up with the same visibility.
                VisibilityTask visibilityTask = (VisibilityTask) this.target;
                VisibilityController controller = visibilityTask.controller;
                boolean visible = visibilityTask.visible;
                controller.first.setVisible(visible);
                controller.second.setVisible(visible);
                return;
            }
        }
    }
}
