package unnamed;

import javax.microedition.lcdui.Command;

/**
 * Functional callback interface for handling MIDP {@link Command} actions.
 */
public interface CommandHandler {
    /**
     * Xử lý lệnh do người dùng kích hoạt.
     *
     * @param command thành phần lệnh đầu vào
     */
    void handleCommand(Command command);
}
