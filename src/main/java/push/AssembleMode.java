/*
 * Names the four assembled push channels that MessageHandler and TokenUpdateTask switch on.
 */
package push;

public enum AssembleMode {
    ASSEMBLE_PUSH_HUAWEI,
    ASSEMBLE_PUSH_FCM,
    ASSEMBLE_PUSH_COS,
    ASSEMBLE_PUSH_FTOS;

    private AssembleMode() {
    }

}
