/*
 * Payload that carries a command name, its argument list, a numeric result code, a reason and a
 * category. toString renders each field wrapped in braces, and null fields show as "null".
 */
package push;

import java.util.List;

public final class PushCommandResult implements PushService.Payload {
    private static final long serialVersionUID = 1;
    public String category;
    public String command;
    public List<String> commandArguments;
    public long resultCode;
    public String reason;

    @Override
    public final String toString() {
        // Fields are appended in a fixed order, and the argument list prints through its own
        // toString.
        return new StringBuilder("command={").append(this.command).append("}, resultCode={").append(this.resultCode)
                .append("}, reason={").append(this.reason).append("}, category={").append(this.category)
                .append("}, commandArguments={").append(this.commandArguments).append("}").toString();
    }
}
