/*
 * Holds the app's user-facing texts as public static fields that screens read directly, in two
 * sets chosen by a language code. Single strings hold common button labels, titles and messages,
 * while each array groups the texts of one screen, menu or dialog, and callers address its entries
 * by position. The initializers hold the language 0 set. setLanguage replaces the fields with the
 * set for the requested code and records that code in languageCode, so a repeat call with the same
 * code returns at once. Arrays are swapped for new ones rather than edited, so a reader sees the
 * new language only when it reads the field again after the call.
 */
package unnamed;

/**
 * Has no instances or instance members; every text is reached through the class, and setLanguage
 * is the only code shown that reassigns the fields after class initialization.
 */
public final class AppStrings {
    /**
     * Code of the language whose texts the fields currently hold. It starts at 0 to match the
     * initializers, and setLanguage compares against it to skip calls that would change nothing.
     */
    private static int languageCode = 0;
    /**
     * These initializers supply the language 0 set directly, so the app has text before any call
     * to setLanguage. Each must equal the value the language 0 branch assigns. A call of
     * setLanguage(0) at startup returns early, so that branch runs only when switching back from
     * another code, and any difference would show up only then.
     */
    public static String backLabel = "Trở về";
    public static String agreeLabel = "Đồng ý";
    public static String cancelLabel = "Hủy";
    public static String selectLabel = "Chọn";
    public static String viewLabel = "Xem";
    public static String pageLabel = "Trang";
    public static String messageTitle = "Thông báo!";
    public static String errorTitle = "Báo lỗi";

    /**
     * The (*) refers to labels elsewhere that end in "*:", such as entries 1 and 2 of
     * bookingTexts. The language 0 branch builds the same text from two literals joined at compile
     * time.
     */
    public static String requiredFieldsMessage = "Phải nhập những thông tin có dấu (*)";
    public static String notFoundMessage = "Không tìm thấy!";
    public static String inputErrorTitle = "Báo lỗi nhập liệu";
    public static String loadImageErrorMessage = "Không thể tải ảnh về!";
    public static String invalidDateMessage="Ngày không đúng";
    public static String checkServiceMessage="Kiểm tra dịch vụ...";
    /**
     * Five-entry layout shared with roomTypeOptions and entertainmentTypeOptions: title at 0, add
     * at 1, delete at 2, the not-found message at 3 and back at 4. Both branches of setLanguage
     * keep this order.
     */
    public static String[] provinceOptions = {"Chọn Tỉnh/TP", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"};
    public static String[] roomTypeOptions = {"Chọn loại k/s", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"};
    public static String loadingRoomTypeText = "Tải loại k/s..";

    public static String[] entertainmentTypeOptions = {"Chọn loại giải trí", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"};
    public static String loadingEntertainmentText = "Tải loại giải trí..";
    public static String yesLabel="Có";
    public static String noLabel="Không";
    /**
     * Both language sets have 17 entries at fixed positions. Entries 7 and 8, and entries 10 and
     * 11, carry spaces at their edges so they can sit around a value. For example, in the language
     * 1 set, entry 10, the count 3 and entry 11 joined read "More than empty room! We have 3 empty
     * room."
     */
    public static String[] bookingTexts = {"Thông tin đặt phòng", "Họ tên hoặc nickname*:", "Liên lạc*:", "Yêu cầu khác:",
    "DS phòng đặt:", "Tên K/S:", "Địa điểm:", "Từ ", " đến ", "Ngày ở:", "Bạn đặt quá số phòng trống! Hiện chỉ còn ", " phòng trống.",
    "Đặt phòng...", "Đặt phòng thành công. Thông tin đặt phòng sẽ được xử lý trong thời gian sớm nhất! Chúc bạn như ý!",
    "Đặt không thành công!","Báo lỗi nhập liệu","Bạn có chắc muốn hủy đặt phòng?"};

    /**
     * Title at 0, the lower and upper bound labels at 1 and 2, the message for a missing price at
     * 3, and at 4 the message that the second price must be larger.
     */
    public static String[] priceTexts = {"Chọn mức giá", "Từ (VNĐ):", "Đến (VNĐ):", "Nhập vào mức giá!", "Giá sau phải lớn hơn!"};

    static {
        String[] roomSelectTexts = {"Chọn phòng", "Số phòng ", "Tải loai phòng.."};
        String[] serviceSelectTexts = {"Chọn dịch vụ", "Tất cả", "Tải dịch vụ.."};
        String[] languageOptions = {"Chọn ngôn ngữ", "Tiếng Việt", "Tiếng Anh", "Lưu"};
        String[] helpLabels = {"Hướng dẫn sử dụng", "Tải hướng dẫn.."};
    }

    /**
     * Title at 0, the three sizes from small to large at 1 to 3, and save at 4. Both branches use
     * the same five positions.
     */
    public static String[] fontSizeOptions = {"Chọn cỡ chữ", "Nhỏ", "Bình thường", "Lớn", "Lưu"};
    public static String[] helpTexts = {"Hướng dẫn sử dụng", "Tải hướng dẫn.."};
    /**
     * Positions 0 to 5 follow the same order as in imageListTexts: view, title, select, page, not
     * found, loading text.
     */
    public static String[] reservedRoomsTexts = {"Xem", "Phòng đã đặt", "Chọn", "Trang", "Không tìm thấy!", "Phòng đã đặt.."};
    /**
     * setLanguage does not reassign this array, so it keeps these values after any language
     * change. Entry 6 adds an image-loading prefix that ends in a space.
     */
    public static String[] imageListTexts = {"Xem", "Danh sách ảnh", "Chọn", "Trang", "Không tìm thấy!", "Danh sách ảnh..", "Tải ảnh "};
    public static String[] hotelListTexts = {"Danh sách phòng", "Chi tiết khách sạn", "Kết quả tìm kiếm", "Tất cả", "Địa điểm:", "Đang tìm.."};
    public static String[] menuOfTexts = {"Thực đơn của "};
    public static String[] roomListTitles={"Danh sách phòng"};
    /**
     * 17 entries. The exit question is at 0 and exit at 1. Entries 2 to 9 and 16 are menu
     * commands, and 10 to 15 are the uppercase section headings. The language 1 set keeps every
     * position.
     */
    public static String[] mainMenuItems={"Bạn muốn thoát ứng dụng?", "Thoát", "Tìm khách sạn", "Đặt phòng", "Phòng đã đặt", "Tỉnh/Thành Phố", "Cỡ chữ",
    "Gia hạn sử dụng", "Số hiệu ứng dụng", "Kiểm tra phiên bản mới", "KHÁCH SẠN", "NHÀ HÀNG", "GIẢI TRÍ", "DU LỊCH", "CẤU HÌNH", "HƯỚNG DẪN", "Ngôn ngữ"};
    /**
     * Eight entries, with title, back and exit first. Entries 3 to 5 end with a line break
     * followed by text that names [Thoát], which is entry 2 of the language 0 set.
     */
    public static String[] dialogMessages={"Thông báo", "Trở về", "Thoát",
    "Không thể sử dụng ứng dụng, vui lòng liên hệ nhà cung cấp!\nChọn [Thoát] để thoát khỏi ứng dụng.",
    "Không thể kết nối qua GPRS/3G, xin vui lòng kiểm tra lại dịch vụ kết nối!\nChọn [Thoát] để thoát khỏi ứng dụng.",
    "Gia hạn sử dụng không thành công! Xin liên hệ nhà cung cấp. Vui lòng khởi động lại ứng dụng!\nChọn [Thoát] để thoát khỏi ứng dụng.",
    "Số hiệu của ứng dụng là ZZZ.", "Phiên bản hiện tại là ZZZ. Chưa có phiên bản mới!"};

    /**
     * The loading notice is split into the message at 0 and the request to wait at 1.
     */
    public static String[] loadingMessages = {"Đang tải dữ liệu...", "Vui lòng chờ"};
    /**
     * Entries 7 and 8 are the same search word, once padded with three spaces on each side and
     * once bare. They are separate strings, so changing one does not change the other.
     */
    public static String[] hotelSearchLabels = {"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm khách sạn", "Tỉnh/Thành:", "Quận/Huyện:", "Loại khách sạn:", "Giá phòng(VND):", "   Tìm   ", "Tìm"};
    /**
     * 18 entries. Labels ending in "*:" at 6, 9, 11 and 13 mark required fields. Entry 16 is a
     * separate copy of the requiredFieldsMessage text, and entry 17 is the message for a leave
     * date that is not after the arrive date. Entries 3 and 4 state the day/month/year order.
     */
    public static String[] hotelSearchFormLabels = {"Phải chọn", "Chọn tỉnh thành trước!", "Tất cả", "Ngày đến(ngày/tháng/năm)", "Ngày đi(ngày/tháng/năm)", "Tìm kiếm khách sạn", "Tỉnh/Thành*:", "Quận/Huyện:", "Loại khách sạn:", "T/s phòng muốn đặt*:", "Mức giá(VNĐ):", "Ngày đến*:", "Chọn ngày", "Ngày đi*:", "   Tìm   ", "Tìm", "Phải nhập những thông tin có dấu (*)", "\"Ngày đi\" phải sau \"ngày đến\"!"};
    /**
     * Nine entries, with the type label at 5 and the keyword label at 6. The restaurant and travel
     * arrays below have eight entries and no type label, so their keyword sits at 5 and the padded
     * and bare search words at 6 and 7.
     */
    public static String[] entertainmentSearchLabels = {"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm giải trí", "Tỉnh/Thành:", "Quận/Huyện:", "Loại giải trí:", "Từ khóa:", "   Tìm   ", "Tìm"};
    public static String[] restaurantSearchLabels = {"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm nhà hàng", "Tỉnh/Thành:", "Quận/Huyện:", "Từ khóa:", "   Tìm   ", "Tìm"};
    public static String[] travelSearchLabels = {"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm du lịch", "Tỉnh/Thành:", "Quận/Huyện:", "Từ khóa:", "   Tìm   ", "Tìm"};
    /**
     * Twelve entries. Entries 8 to 11 are the add and delete commands for provinces and for types,
     * in that order.
     */
    public static String[] configMenuItems = {"Chọn khoản giá", "Chọn Tỉnh/Thành", "Chọn Quận/Huyện", "Chọn loại tin", "Cấu hình Tỉnh/Thành", "Chọn loại giải trí", "Hủy Chọn", "Quay lại", "Thêm tỉnh thành", "Xóa tỉnh thành", "Thêm loại", "Xóa loại"};
    public static String[] loadHotelTypesText = {"Tải loại K/S.."};
    public static String[] loadEntertainmentTypesText = {"Tải loại giải trí.."};
    /**
     * 15 entries: title and three button labels at 0 to 3, then messages. Entry 9 starts with a
     * space so it can follow entry 8 directly. Entry 14 is the loading text for the configuration.
     */
    public static String[] updateMessages = {"Thông báo", "Đồng ý", "Thoát", "Ok",
        "Ứng dụng đã hết hạn sử dụng.",
        "Để gia hạn thêm, bạn hãy chọn các mức sử dụng sau:",
        "Bạn đã gia hạn sử dụng ứng dụng.",
        "Vui lòng khởi động lại ứng dụng.",
        "Yêu cầu của bạn đang được thực hiện.",
        " Vui lòng chờ...",
        "Bạn còn ZZZ ngày sử dụng.",
        "MMM đồng được ZZZ ngày sử dụng.",
        "Quay lại",
        "Số hiệu của ứng dụng là ZZZ.",
        "Tải cấu hình.."};
    /**
     * 15 entries. Commands run from 1 to 11, entries 12 and 13 are progress texts, and 14 asks
     * whether to download a newer version.
     */
    public static String[] classifiedMenuItems={"Chọn", "Thông tin sử dụng", "Tìm cho thuê", "Tìm cần bán", "Tìm cần thuê", "Tìm cần mua", "Đăng cần thuê", 
    "Đăng cần mua", "Đăng cho thuê", "Đăng cần bán", "Cấu hình", "Cỡ chữ", "Tải dữ liệu..", "Kiểm tra phiên bản..", "Đã có phiên bản mới. Bạn có muốn tải về máy?"};
    /**
     * 23 entries. Entries 9 and 10 are the spaced pair around a date range, as in bookingTexts 7
     * and 8. Cancel and back are at 12 and 13. Entries 14 to 16 are the progress, success and
     * failure texts of a cancellation, and 19 is its confirmation question.
     */
    public static String[] bookingManagementLabels ={"Tải tin..", "Thông tin đặt phòng", "Họ tên:", "Liên lạc:", "Yêu cầu khác:", "Tên k/s:",
    "Địa chỉ:", "Số phòng đặt:", "Ngày ở:", "Từ ", " đến ", "Trạng thái:", "Hủy", "Quay lại", "Hủy đặt phòng..",
    "Hủy đặt phòng thành công. Chúc bạn như ý!", "Hủy đặt phòng không thành công!",  "D/s phòng đáp ứng:", "Mã đặt phòng:", 
    "Bạn có chắc muốn hủy đặt phòng?","Ghi chú:", "Khuyến mãi:", "Ngày đặt phòng:"};
    /**
     * 15 entries. Entries 1 to 11 are field labels, and 12 and 13 are prefixes ending in a space
     * for an image label and an image-loading text.
     */
    public static String[] hotelDetailLabels={"Chi tiết khách sạn","Tên khách sạn:", "Loại k/s:", "Địa chỉ:", "Địa phương:", "Liên lạc:",
    "T/s phòng:","Phòng trống:","Mức giá:", "Tiện nghi phòng:", "Dịch vụ:", "Giới thiệu:", "Hình ", "Tải hình ", "Tải tin.."};
    /**
     * 21 entries. Entries 4 and 5 form the same message pair as entries 6 and 7, with a space at
     * each inner edge. Entry 3 reports a missing room count. Entries 19 and 20 are the first-hour
     * and next-hour labels.
     */
    public static String[] roomInfoLabels={"Thêm phòng khác", "Chọn xong", "Thông báo",
    "Bạn chưa nhập số phòng muốn đặt!",
    "Bạn đặt quá số phòng trống! Hiện chỉ còn ",
    " phòng trống.",
    "Bạn đặt quá số phòng trống! Hiện chỉ còn ",
    " phòng trống.", "Thông tin phòng",
    "Số phòng muốn đặt:", "Loại phòng:", "Tên phòng:", "Giá:", "Tổng số phòng:", 
    "Số phòng trống:", "Tiện nghi:", "Dịch vụ:", "Menu", "Tải thông tin..", "Giờ đầu:", "Giờ tiếp theo:"};

    /**
     * 14 entries: title at 0, field labels 1 to 8, an image prefix ending in a space at 9, the
     * menu commands at 10 and 11, and the loading texts at 12 and 13.
     */
    public static String[] hotelInfoLabels={"Thông tin chi tiết", "Tên:", "Tỉnh/Thành:", "Quận/Huyện:", "Địa chỉ:",
    "Liên lạc:", "Giờ mở cửa:", "Ngày nghỉ:", "Giới thiệu:", "Hình ",
    "Xem thực đơn", "Menu", "Tải hình ", "Tải thông tin.."};

    // 0 = Vietnamese, 1 = English
    public static void setLanguage(int language) {
        // Returns before anything is reassigned when the code is unchanged. Repeat calls with the
        // current language therefore leave every array reference as it was.
        if (language == languageCode) {
            return;
        }
        // The code is stored before either branch runs. A value other than 0 or 1 is recorded but
        // matches neither branch, so every text stays as it was. For example, with the current
        // code 0, a call with 2 changes nothing visible, and a later call with 0 then runs the
        // language 0 branch because 0 no longer equals the stored 2.
        languageCode = language;

        // Each branch assigns new arrays instead of writing into the old ones. A screen that kept
        // a reference to an earlier array keeps showing the old text until it reads the field
        // again.
        if (language == 0) {
            backLabel = "Trở về";
            agreeLabel = "Đồng ý";
            cancelLabel = "Hủy";
            selectLabel = "Chọn";
            viewLabel = "Xem";
            pageLabel = "Trang";
            messageTitle = "Thông báo!";
            errorTitle = "Báo lỗi";
            requiredFieldsMessage = "Phải nhập những " + "thông tin có dấu (*)";
            notFoundMessage = "Không tìm thấy!";
            inputErrorTitle = "Báo lỗi nhập liệu";
            loadImageErrorMessage = "Không thể tải ảnh về!";
            invalidDateMessage = "Ngày không đúng";
            checkServiceMessage="Kiểm tra dịch vụ...";
            // Entry order in every array here must match the initializers above, because callers
            // pick entries by index and the same index must name the same item in each language.
            provinceOptions = new String[]{"Chọn Tỉnh/TP", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"};
            roomTypeOptions = new String[]{"Chọn loại k/s", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"};
            loadingRoomTypeText = "Tải loại k/s..";
            entertainmentTypeOptions = new String[]{"Chọn loại giải trí", "Thêm", "Xóa", "Không tìm thấy dữ liệu", "Quay lại"};
            loadingEntertainmentText = "Tải loại giải trí..";
            yesLabel="Có";
            noLabel="Không";
            // Same 17 entries as the initializer, including the spaced pairs at 7–8 and 10–11.
            bookingTexts = new String[]{"Thông tin đặt phòng", "Họ tên hoặc nickname*:", "Liên lạc*:", "Yêu cầu khác:",
            "DS phòng đặt:", "Tên K/S:", "Địa điểm:", "Từ ", " đến ", "Ngày ở:", "Bạn đặt quá số phòng trống! Hiện chỉ còn ", " phòng trống.",
            "Đặt phòng...", "Đặt phòng thành công. Thông tin đặt phòng sẽ được xử lý trong thời gian sớm nhất! Chúc bạn như ý!",
            "Đặt không thành công!","Báo lỗi nhập liệu","Bạn có chắc muốn hủy đặt phòng?"};

            priceTexts = new String[]{"Chọn mức giá", "Từ (VNĐ):", "Đến (VNĐ):", "Nhập vào mức giá!", "Giá sau phải lớn hơn!"};
            String[] roomSelectTexts = {"Chọn phòng", "Số phòng ", "Tải loai phòng.."};
            String[] serviceSelectTexts = {"Chọn dịch vụ", "Tất cả", "Tải dịch vụ.."};
            fontSizeOptions = new String[]{"Chọn cỡ chữ", "Nhỏ", "Bình thường", "Lớn", "Lưu"};
            String[] languageOptions = {"Chọn ngôn ngữ", "Tiếng Việt", "Tiếng Anh", "Lưu"};
            helpTexts = new String[]{"Hướng dẫn sử dụng", "Tải hướng dẫn.."};
            String[] helpLabels = {"Hướng dẫn sử dụng", "Tải hướng dẫn.."};
            reservedRoomsTexts = new String[]{"Xem", "Phòng đã đặt", "Chọn", "Trang", "Không tìm thấy!", "Phòng đã đặt.."};
            hotelListTexts = new String[]{"Danh sách phòng", "Chi tiết khách sạn", "Kết quả tìm kiếm", "Tất cả", "Địa điểm:", "Đang tìm.."};
            menuOfTexts = new String[]{"Thực đơn của "};
            roomListTitles = new String[]{"Danh sách phòng"};
            mainMenuItems = new String[]{"Bạn muốn thoát ứng dụng?", "Thoát", "Tìm khách sạn", "Đặt phòng", "Phòng đã đặt", "Tỉnh/Thành Phố", "Cỡ chữ",
            "Gia hạn sử dụng", "Số hiệu ứng dụng", "Kiểm tra phiên bản mới", "KHÁCH SẠN", "NHÀ HÀNG", "GIẢI TRÍ", "DU LỊCH", "CẤU HÌNH", "HƯỚNG DẪN", "Ngôn ngữ"};
            dialogMessages = new String[]{"Thông báo", "Trở về", "Thoát",
            "Không thể sử dụng ứng dụng, vui lòng liên hệ nhà cung cấp!\nChọn [Thoát] để thoát khỏi ứng dụng.",
            "Không thể kết nối qua GPRS/3G, xin vui lòng kiểm tra lại dịch vụ kết nối!\nChọn [Thoát] để thoát khỏi ứng dụng.",
            "Gia hạn sử dụng không thành công! Xin liên hệ nhà cung cấp. Vui lòng khởi động lại ứng dụng!\nChọn [Thoát] để thoát khỏi ứng dụng.",
            "Số hiệu của ứng dụng là ZZZ.", "Phiên bản hiện tại là ZZZ. Chưa có phiên bản mới!"};
            loadingMessages = new String[]{"Đang tải dữ liệu...", "Vui lòng chờ"};
            hotelSearchLabels = new String[]{"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm khách sạn", "Tỉnh/Thành:", "Quận/Huyện:", "Loại khách sạn:", "Giá phòng(VND):", "   Tìm   ", "Tìm"};
            // Same 18 positions as the initializer. Entry 16 duplicates the text of
            // requiredFieldsMessage, so a wording change needs both.
            hotelSearchFormLabels = new String[]{"Phải chọn", "Chọn tỉnh thành trước!", "Tất cả", "Ngày đến(ngày/tháng/năm)", "Ngày đi(ngày/tháng/năm)", "Tìm kiếm khách sạn", "Tỉnh/Thành*:", "Quận/Huyện:", "Loại khách sạn:", "T/s phòng muốn đặt*:", "Mức giá(VNĐ):", "Ngày đến*:", "Chọn ngày", "Ngày đi*:", "   Tìm   ", "Tìm", "Phải nhập những thông tin có dấu (*)", "\"Ngày đi\" phải sau \"ngày đến\"!"};
            entertainmentSearchLabels = new String[]{"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm giải trí", "Tỉnh/Thành:", "Quận/Huyện:", "Loại giải trí:", "Từ khóa:", "   Tìm   ", "Tìm"};
            restaurantSearchLabels = new String[]{"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm nhà hàng", "Tỉnh/Thành:", "Quận/Huyện:", "Từ khóa:", "   Tìm   ", "Tìm"};
            travelSearchLabels = new String[]{"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm du lịch", "Tỉnh/Thành:", "Quận/Huyện:", "Từ khóa:", "   Tìm   ", "Tìm"};
            configMenuItems = new String[]{"Chọn khoản giá", "Chọn Tỉnh/Thành", "Chọn Quận/Huyện", "Chọn loại tin", "Cấu hình Tỉnh/Thành", "Chọn loại giải trí", "Hủy Chọn", "Quay lại", "Thêm tỉnh thành", "Xóa tỉnh thành", "Thêm loại", "Xóa loại"};
            loadHotelTypesText = new String[]{"Tải loại K/S.."};
            loadEntertainmentTypesText = new String[]{"Tải loại giải trí.."};
            updateMessages = new String[]{"Thông báo", "Đồng ý", "Thoát", "Ok",
                "Ứng dụng đã hết hạn sử dụng.",
                "Để gia hạn thêm, bạn hãy chọn các mức sử dụng sau:",
                "Bạn đã gia hạn sử dụng ứng dụng.",
                "Vui lòng khởi động lại ứng dụng.",
                "Yêu cầu của bạn đang được thực hiện.",
                " Vui lòng chờ...",
                "Bạn còn ZZZ ngày sử dụng.",
                "MMM đồng được ZZZ ngày sử dụng.",
                "Quay lại",
                "Số hiệu của ứng dụng là ZZZ.",
                "Tải cấu hình.."};
            classifiedMenuItems=new String[]{"Chọn", "Thông tin sử dụng", "Tìm cho thuê", "Tìm cần bán", "Tìm cần thuê", "Tìm cần mua", "Đăng cần thuê", 
            "Đăng cần mua", "Đăng cho thuê", "Đăng cần bán", "Cấu hình", "Cỡ chữ", "Tải dữ liệu..", "Kiểm tra phiên bản..", "Đã có phiên bản mới. Bạn có muốn tải về máy?"};
            bookingManagementLabels =new String[]{"Tải tin..", "Thông tin đặt phòng", "Họ tên:", "Liên lạc:", "Yêu cầu khác:", "Tên k/s:",
            "Địa chỉ:", "Số phòng đặt:", "Ngày ở:", "Từ ", " đến ", "Trạng thái:", "Hủy", "Quay lại", "Hủy đặt phòng..",
            "Hủy đặt phòng thành công. Chúc bạn như ý!", "Hủy đặt phòng không thành công!",  "D/s phòng đáp ứng:", "Mã đặt phòng:", 
            "Bạn có chắc muốn hủy đặt phòng?", "Ghi chú:", "Khuyến mãi:", "Ngày đặt phòng:"};

            hotelDetailLabels=new String[]{"Chi tiết khách sạn","Tên khách sạn:", "Loại k/s:", "Địa chỉ:", "Địa phương:", "Liên lạc:",
            "T/s phòng:","Phòng trống:","Mức giá:", "Tiện nghi phòng:", "Dịch vụ:", "Giới thiệu:", "Hình ", "Tải hình ", "Tải tin.."};
            roomInfoLabels=new String[]{"Thêm phòng khác", "Chọn xong", "Thông báo",
            "Bạn chưa nhập số phòng muốn đặt!",
            "Bạn đặt quá số phòng trống! Hiện chỉ còn ",
            " phòng trống.",
            "Bạn đặt quá số phòng trống! Hiện chỉ còn ",
            " phòng trống.", "Thông tin phòng",
            "Số phòng muốn đặt:", "Loại phòng:", "Tên phòng:", "Giá:", "Tổng số phòng:", 
            "Số phòng trống:", "Tiện nghi:", "Dịch vụ:", "Menu", "Tải thông tin..", "Giờ đầu:", "Giờ tiếp theo:"};
        
            hotelInfoLabels=new String[]{"Thông tin chi tiết", "Tên:", "Tỉnh/Thành:", "Quận/Huyện:", "Địa chỉ:",
            "Liên lạc:", "Giờ mở cửa:", "Ngày nghỉ:", "Giới thiệu:", "Hình ",
            "Xem thực đơn", "Menu", "Tải hình ", "Tải thông tin.."};

        } else if (languageCode == 1) {
            backLabel = "Back";
            agreeLabel = "Ok";
            cancelLabel = "Cancel";
            selectLabel = "Select";
            viewLabel = "View";
            pageLabel = "Page";
            messageTitle = "Message!";
            errorTitle = "Error";
            requiredFieldsMessage = "Required fields marked" + " with (*)";
            notFoundMessage = "Not found!";
            inputErrorTitle = "Input error";
            loadImageErrorMessage = "Can't load this file!";
            invalidDateMessage = "Invalid date";
            checkServiceMessage="Check service...";
            provinceOptions = new String[]{"Select Province", "Add", "Delete", "Data not found", "Back"};
            roomTypeOptions = new String[]{"Select Hotel Type", "Add", "Delete", "Data not found", "Back"};
            loadingRoomTypeText = "Tải loại k/s..";
            entertainmentTypeOptions = new String[]{"Select Entertainment Type", "Add", "Delete", "Data not found", "Back"};
            loadingEntertainmentText = "Loading entertainment type..";
            yesLabel="Yes";
            noLabel="No";
            // Keeps the 17 positions of the language 0 set. Entries 7–8 and 10–11 keep their edge
            // spaces, so joined texts still have a space on both sides of the inserted value.
            bookingTexts = new String[]{"Booking Room Infor", "Full name*:", "Contact*:", "Other request:",
            "List of rooms:", "Hotel name:", "Location:", "From ", " to ", "Days:", "More than empty room! We have ", " empty room.",
            "Booking...", "Check in successfully!. Booking information will be processed in the shortest time! Good luck!",
            "Booking not successfully!", "Error!","Are you sure want to cancel your reservation?"};

            priceTexts = new String[]{"Select price", "From (VNĐ):", "To (VNĐ):", "Please, input prices!", "Invalid price!"};
            String[] roomSelectTexts = {"Select room", "Number of rooms ", "Loading room types.."};
            String[] serviceSelectTexts = {"Select service", "All", "Loading services.."};
            fontSizeOptions = new String[]{"Font Size", "Small", "Normal", "Large", "Save"};
            String[] languageOptions = {"Language", "Tiếng Việt", "Tiếng Anh", "Lưu"};
            helpTexts = new String[]{"Help", "Loading help.."};
            String[] helpLabels = {"Help", "Loading help.."};
            reservedRoomsTexts = new String[]{"View", "Reserve Rooms", "Select", "Page", "Not found!", "Reserve rooms.."};
            hotelListTexts = new String[]{"List of rooms", "Hotel details", "Results", "All", "Location:", "Searching.."};
            menuOfTexts = new String[]{"Menu of "};
            roomListTitles = new String[]{"List of rooms"};
            // Same 17 positions as the language 0 menu: commands at 2 to 9 and 16, section
            // headings at 10 to 15.
            mainMenuItems = new String[]{"Do you want to exit?", "Exit", "Search hotels", "Booking", "Reserve Rooms", "Province/City", "Font Size",
            "Extend use", "Application Code", "Update", "HOTEL", "RESTAURANT", "ENTERTAINMENT", "TRAVEL", "CONFIGURATION", "HELP", "Language"};
            dialogMessages = new String[]{"Message!", "Back", "Exit",
            "Không thể sử dụng ứng dụng, vui lòng liên hệ nhà cung cấp!\nChọn [Thoát] để thoát khỏi ứng dụng.",
            "Không thể kết nối qua GPRS/3G, xin vui lòng kiểm tra lại dịch vụ kết nối!\nChọn [Thoát] để thoát khỏi ứng dụng.",
            "Gia hạn sử dụng không thành công! Xin liên hệ nhà cung cấp. Vui lòng khởi động lại ứng dụng!\nChọn [Thoát] để thoát khỏi ứng dụng.",
            "Số hiệu của ứng dụng là ZZZ.", "Phiên bản hiện tại là ZZZ. Chưa có phiên bản mới!"};
            loadingMessages = new String[]{"Loading data...", "Please waiting"};
            // Nine entries with the padded search word at 7 and the bare one at 8, as in the
            // language 0 set.
            hotelSearchLabels = new String[]{"All", "Please select province!", "Search hotel", "Province/City:", "District:", 
            "Hotel type:", "Price(VND):", "   Search   ", "Search"};
            // 18 entries at the same positions as the language 0 form. The required markers are at
            // 6, 9, 11 and 13, and the required-fields and date-order messages are at 16 and 17.
            hotelSearchFormLabels = new String[]{"Must choose", "Please select province!", "All", "Arrive date(dd/mm/yyyy)", 
            "Leave date(dd/mm/yyyy)", "Search hotel", "Province/City*:", "District:", "Hotel type:", "Total rooms*:", "Select price(VNĐ):", 
            "Arrive date*:", "Select date", "Leave date*:", "   Search   ", "Search", "Please input information marked with (*)", "\"Leave date\" must after \"arrive date\"!"};
            // Nine entries, keeping the type label at 5 and the keyword label at 6.
            entertainmentSearchLabels = new String[]{"All", "Please, select province!", "Search intertainment", "Province/City:", "Distric:", 
            "Intertainment type:", "Key word:", "   Search   ", "Search"};
            restaurantSearchLabels = new String[]{"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm nhà hàng", "Tỉnh/Thành:", "Quận/Huyện:", "Từ khóa:", "   Tìm   ", "Tìm"};
            travelSearchLabels = new String[]{"Tất cả", "Chọn tỉnh thành trước!", "Tìm kiếm du lịch", "Tỉnh/Thành:", "Quận/Huyện:", "Từ khóa:", "   Tìm   ", "Tìm"};
            configMenuItems = new String[]{"Chọn khoản giá", "Chọn Tỉnh/Thành", "Chọn Quận/Huyện", "Chọn loại tin", "Cấu hình Tỉnh/Thành", "Chọn loại giải trí", "Hủy Chọn", "Quay lại", "Thêm tỉnh thành", "Xóa tỉnh thành", "Thêm loại", "Xóa loại"};
            loadHotelTypesText = new String[]{"Tải loại K/S.."};
            loadEntertainmentTypesText = new String[]{"Tải loại giải trí.."};
            updateMessages = new String[]{"Thông báo", "Đồng ý", "Thoát", "Ok",
                "Ứng dụng đã hết hạn sử dụng.",
                "Để gia hạn thêm, bạn hãy chọn các mức sử dụng sau:",
                "Bạn đã gia hạn sử dụng ứng dụng.",
                "Vui lòng khởi động lại ứng dụng.",
                "Yêu cầu của bạn đang được thực hiện.",
                " Vui lòng chờ...",
                "Bạn còn ZZZ ngày sử dụng.",
                "MMM đồng được ZZZ ngày sử dụng.",
                "Quay lại",
                "Số hiệu của ứng dụng là ZZZ.",
                "Tải cấu hình.."};
            classifiedMenuItems=new String[]{"Chọn", "Thông tin sử dụng", "Tìm cho thuê", "Tìm cần bán", "Tìm cần thuê", "Tìm cần mua", "Đăng cần thuê", 
            "Đăng cần mua", "Đăng cho thuê", "Đăng cần bán", "Cấu hình", "Cỡ chữ", "Tải dữ liệu..", "Kiểm tra phiên bản..", "Đã có phiên bản mới. Bạn có muốn tải về máy?"};
            bookingManagementLabels =new String[]{"Tải tin..", "Thông tin đặt phòng", "Họ tên:", "Liên lạc:", "Yêu cầu khác:", "Tên k/s:",
            "Địa chỉ:", "Số phòng đặt:", "Ngày ở:", "Từ ", " đến ", "Trạng thái:", "Hủy", "Quay lại","Hủy đặt phòng..",
            "Hủy đặt phòng thành công. Chúc bạn như ý!", "Hủy đặt phòng không thành công!",  "D/s phòng đáp ứng:", "Mã đặt phòng:", 
            "Bạn có chắc muốn hủy đặt phòng?","Ghi chú:", "Khuyến mãi:", "Ngày đặt phòng:"};
            hotelDetailLabels=new String[]{"Chi tiết khách sạn","Tên khách sạn:", "Loại k/s:", "Địa chỉ:", "Địa phương:", "Liên lạc:",
            "T/s phòng:","Phòng trống:","Mức giá:", "Tiện nghi phòng:", "Dịch vụ:", "Giới thiệu:", "Hình ", "Tải hình ", "Tải tin.."};
            roomInfoLabels=new String[]{"Thêm phòng khác", "Chọn xong", "Thông báo",
            "Bạn chưa nhập số phòng muốn đặt!",
            "Bạn đặt quá số phòng trống! Hiện chỉ còn ",
            " phòng trống.",
            "Bạn đặt quá số phòng trống! Hiện chỉ còn ",
            " phòng trống.", "Thông tin phòng",
            "Số phòng muốn đặt:", "Loại phòng:", "Tên phòng:", "Giá:", "Tổng số phòng:", 
            "Số phòng trống:", "Tiện nghi:", "Dịch vụ:", "Menu", "Tải thông tin..", "Giờ đầu:", "Giờ tiếp theo:"};
        
            hotelInfoLabels=new String[]{"Thông tin chi tiết", "Tên:", "Tỉnh/Thành:", "Quận/Huyện:", "Địa chỉ:",
            "Liên lạc:", "Giờ mở cửa:", "Ngày nghỉ:", "Giới thiệu:", "Hình ",
            "Xem thực đơn", "Menu", "Tải hình ", "Tải thông tin.."};
        }
    }
}
