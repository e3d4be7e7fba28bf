package push;

import java.util.List;

import android.support.v4.media.d_2;

public final class PushCommandResult implements MessageHandler.Message2 {
    private static final long serialVersionUID = 1;
    public String category;
    public String command;
    public List<String> commandArguments;
    public long resultCode;
    public String reason;

    @Override
    public final String toString() {
        // Gives e.g. "command={register}, resultCode={0}, reason={...}, category={...},
        // commandArguments={...}".
        return d_2.f("command={").append(this.command).append("}, resultCode={").append(this.resultCode)
                .append("}, reason={").append(this.reason).append("}, category={").append(this.category)
                .append("}, commandArguments={").append(this.commandArguments).append("}").toString();
    }
}
