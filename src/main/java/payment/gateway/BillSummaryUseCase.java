package payment.gateway;

import android.content.Context;

/** What every gateway task needs from the client that started it: a context and the environment. */
public abstract class BillSummaryUseCase {
    public final Context context;
    public Environment2 environment;

    protected BillSummaryUseCase(Context context, Environment2 environment) {
        this.context = context;
        this.environment = environment;
    }
}
