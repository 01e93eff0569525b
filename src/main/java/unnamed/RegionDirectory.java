/*
 * Builds hard-coded lists of provinces and of the districts in one province, each entry an integer
 * id paired with a display name. loadProvinces fills the regions field with 63 Province objects.
 * loadDistricts walks an else-if chain on provinceId, appends NamedItem objects for the one
 * matching branch and returns straight out of that branch. Both loaders first point regions at a
 * new Vector, and the private add helpers append to whatever that field holds, so the helpers only
 * work inside a load call. An id taken from loadProvinces can be passed back to loadDistricts; any
 * other id yields an empty list.
 */
package unnamed;

import java.util.Vector;

// Hồ sơ vùng miền — tinh & quận huyện
public final class RegionDirectory {
  /**
   * Holds the list built by the latest load call and is the very object that call returns, not a
   * copy. It is null until loadProvinces or loadDistricts runs, which is why the add helpers are
   * reached only from those two methods. Elements are raw Objects: Province after loadProvinces
   * and NamedItem after loadDistricts, so code reading a list must cast according to the loader
   * that filled it.
   */
  private Vector regions;

  // Tải danh sách tinh
  public final Vector loadProvinces() {
    // A fresh Vector on every call, rather than clearing the old one, means a list returned
    // earlier keeps its entries. Calling loadProvinces twice gives two equal but separate lists,
    // and only the second stays reachable through the field.
    this.regions = new Vector();
    // Insertion order becomes list order, so index 0 holds id 57 and the entries at the top sit
    // ahead of the name-ordered run that follows. Position and id are unrelated: index 1 holds id
    // 1, but index 2 holds id 66, so a caller turning a selected row into a province must read the
    // id from the element and not use the index.
    this.addProvince(     57,    "Tp.Hồ Chí Minh");

    // Ids 1, 66, 36 and 22 follow 57 in this fixed sequence. Nothing here sorts the Vector, so
    // moving one of these lines moves that entry in every list this method returns.
    this.addProvince(      1,    "Tp.Hà Nội");
    this.addProvince(     66,    "Tp.Cần Thơ");
    this.addProvince(     36,    "Tp.Đà Nẵng");
    this.addProvince(     22,    "Tp.Hải Phòng");
    // From here the names run in name order and the ids jump around between 2 and 70. Ids 4, 20,
    // 34, 35, 40, 44 and 46 never occur in this list, and loadDistricts has no branch for them
    // either, so both methods work with the same 63 ids.
    this.addProvince(     64,    "An Giang");
    this.addProvince(     56,    "Bà Rịa_Vũng Tàu");
    this.addProvince(     16,    "Bắc Giang");
    this.addProvince(      3,    "Bắc Kạn");
    this.addProvince(     69,    "Bạc Liêu");
    this.addProvince(     19,    "Bắc Ninh");
    this.addProvince(     60,    "Bến Tre");
    this.addProvince(     39,    "Bình Định");
    this.addProvince(     54,    "Bình Dương");
    this.addProvince(     52,    "Bình Phước");
    this.addProvince(     51,    "Bình Thuận");
    this.addProvince(     70,    "Cà Mau");
    this.addProvince(      5,    "Cao Bằng");
    this.addProvince(     48,    "Đắk Lắk");
    this.addProvince(     49,    "Đắk Nông");
    this.addProvince(      8,    "Điện Biên");
    this.addProvince(     55,    "Đồng Nai");
    this.addProvince(     63,    "Đồng Tháp");
    this.addProvince(     47,    "Gia Lai");
    this.addProvince(      2,    "Hà Giang");
    this.addProvince(     25,    "Hà Nam");
    this.addProvince(     30,    "Hà Tĩnh");
    this.addProvince(     21,    "Hải Dương");
    this.addProvince(     67,    "Hậu Giang");
    this.addProvince(     12,    "Hoà Bình");
    this.addProvince(     23,    "Hưng Yên");
    this.addProvince(     42,    "Khánh Hoà");
    this.addProvince(     65,    "Kiên Giang");
    this.addProvince(     45,    "Kon Tum");
    this.addProvince(      9,    "Lai Châu");
    this.addProvince(     50,    "Lâm Đồng");
    this.addProvince(     14,    "Lạng Sơn");
    this.addProvince(      7,    "Lào Cai");
    this.addProvince(     58,    "Long An");
    this.addProvince(     26,    "Nam Định");
    this.addProvince(     29,    "Nghệ An");
    this.addProvince(     27,    "Ninh Bình");
    this.addProvince(     43,    "Ninh Thuận");
    this.addProvince(     17,    "Phú Thọ");
    this.addProvince(     41,    "Phú Yên");
    this.addProvince(     31,    "Quảng Bình");
    this.addProvince(     37,    "Quảng Nam");
    this.addProvince(     38,    "Quảng Ngãi");
    this.addProvince(     15,    "Quảng Ninh");
    this.addProvince(     32,    "Quảng Trị");
    this.addProvince(     68,    "Sóc Trăng");
    this.addProvince(     10,    "Sơn La");
    this.addProvince(     53,    "Tây Ninh");
    this.addProvince(     24,    "Thái Bình");
    this.addProvince(     13,    "Thái Nguyên");
    this.addProvince(     28,    "Thanh Hoá");
    this.addProvince(     33,    "Thừa Thiên Huế");
    this.addProvince(     59,    "Tiền Giang");
    this.addProvince(     61,    "Trà Vinh");
    this.addProvince(      6,    "Tuyên Quang");
    this.addProvince(     62,    "Vĩnh Long");
    this.addProvince(     18,    "Vĩnh Phúc");
    // Last of 63 additions. Every id added above has a matching branch in loadDistricts, so
    // passing any element's id back there never falls through to the empty-list case.
    this.addProvince(     11,    "Yên Bái");

    // Hands out the field itself. Changes a caller makes to this Vector stay visible through this
    // instance only until the next load call swaps in a new one.
    return(this.regions);

  }

  // Tải danh sách quận huyện theo tinh
  public final Vector loadDistricts(int provinceId) {
    // Must come before every addDistrict call in this method. Without it the districts would be
    // appended to the previous call's list, so after loadProvinces a caller would get the 63
    // provinces followed by the districts. It also supplies the empty result for an unknown id,
    // because the fallback at the end returns this same Vector untouched.
    this.regions = new Vector();

    // Each branch tests one literal, appends its districts and returns at once, so exactly one
    // branch runs for a known id and every test after it is skipped. District ids use a separate
    // numbering from province ids: 1 is the province id tested here and, inside this branch, also
    // the id of Q.Hai Bà Trưng. Across all branches district ids run from 1 to 695 and none
    // repeats, so a district id alone identifies its district.
    if(provinceId ==  1) {             // Hà Nội
      // Twenty-nine entries, the longest branch, drawn from two id ranges, 1 to 14 and 647 to 661.
      // They are listed by name, with H. names first, then Q., then Tx. Example: index 0 holds id
      // 652 while id 1 sits at index 22, so lookups must match on the id and not on the position.
      this.addDistrict(  652,    "H.Ba Vì");
      this.addDistrict(  653,    "H.Chương Mỹ");
      this.addDistrict(  654,    "H.Đan Phượng");
      this.addDistrict(    8,    "H.Đông Anh");
      this.addDistrict(    9,    "H.Gia Lâm");
      this.addDistrict(  655,    "H.Hoài Đức");
      this.addDistrict(  647,    "H.Mê Linh");
      this.addDistrict(  656,    "H.Mỹ Đức");
      this.addDistrict(  657,    "H.Phú Xuyên");
      this.addDistrict(  658,    "H.Phúc Thọ");
      this.addDistrict(  648,    "H.Quốc Oai");
      this.addDistrict(    7,    "H.Sóc Sơn");
      this.addDistrict(  649,    "H.Thạch Thất");
      this.addDistrict(  659,    "H.Thanh Oai");
      this.addDistrict(   11,    "H.Thanh Trì");
      this.addDistrict(  660,    "H.Thường Tín");
      this.addDistrict(   10,    "H.Từ Liêm");
      this.addDistrict(  661,    "H.Ứng Hoà");
      this.addDistrict(    4,    "Q.Ba Đình");
      this.addDistrict(    5,    "Q.Cầu Giấy");
      this.addDistrict(    6,    "Q.Đống Đa");
      this.addDistrict(  650,    "Q.Hà Đông");
      this.addDistrict(    1,    "Q.Hai Bà Trưng");
      this.addDistrict(   12,    "Q.Hoàn Kiếm");
      this.addDistrict(    2,    "Q.Hoàng Mai");
      this.addDistrict(   13,    "Q.Long Biên");
      this.addDistrict(   14,    "Q.Tây Hồ");
      this.addDistrict(    3,    "Q.Thanh Xuân");
      this.addDistrict(  651,    "Tx.Sơn Tây");
      return(this.regions);
    }

    else if(provinceId ==  2) {         // Hà Giang
      // Ids 15 to 25 are each used once, but in name order, so the list starts at 21 and ends at
      // 15.
      this.addDistrict(   21,    "H.Bắc Mê");
      this.addDistrict(   24,    "H.Bắc Quang");
      this.addDistrict(   16,    "H.Đồng Văn");
      this.addDistrict(   22,    "H.Hoàng Su Phì");
      this.addDistrict(   17,    "H.Mèo Vạc");
      this.addDistrict(   19,    "H.Quản Bạ");
      this.addDistrict(   25,    "H.Quang Bình");
      this.addDistrict(   20,    "H.Vị Xuyên");
      this.addDistrict(   23,    "H.Xín Mần");
      this.addDistrict(   18,    "H.Yên Minh");
      this.addDistrict(   15,    "Tx.Hà Giang");
      return(this.regions);
    }

    else if(provinceId ==  3) {         // Bắc Kạn
      // Eight entries using ids 39 to 46, one each. This block comes directly after Cao Bằng's 26
      // to 38, even though this province is tested first, so district id order does not follow
      // province id order.
      this.addDistrict(   41,    "H.Ba Bể");
      this.addDistrict(   43,    "H.Bạch Thông");
      this.addDistrict(   44,    "H.Chợ Đồn");
      this.addDistrict(   45,    "H.Chợ Mới");
      this.addDistrict(   46,    "H.Na Rì");
      this.addDistrict(   42,    "H.Ngân Sơn");
      this.addDistrict(   40,    "H.Pác Nặm");
      this.addDistrict(   39,    "Tx.Bắc Kạn");
      return(this.regions);
    }

    else if(provinceId ==  5) {         // Cao Bằng
      // Thirteen entries covering ids 26 to 38. H.Bảo Lâm here has id 27, and Lâm Đồng's branch
      // holds another H.Bảo Lâm with id 435. It is one of several names reused across provinces.
      this.addDistrict(   28,    "H.Bảo Lạc");
      this.addDistrict(   27,    "H.Bảo Lâm");
      this.addDistrict(   33,    "H.Hạ Lang");
      this.addDistrict(   30,    "H.Hà Quảng");
      this.addDistrict(   36,    "H.Hoà An");
      this.addDistrict(   37,    "H.Nguyên Bình");
      this.addDistrict(   35,    "H.Phục Hoà");
      this.addDistrict(   34,    "H.Quảng Uyên");
      this.addDistrict(   38,    "H.Thạch An");
      this.addDistrict(   29,    "H.Thông Nông");
      this.addDistrict(   31,    "H.Trà Lĩnh");
      this.addDistrict(   32,    "H.Trùng Khánh");
      this.addDistrict(   26,    "Tx.Cao Bằng");
      return(this.regions);
    }

    else if(provinceId ==  6) {         // Tuyên Quang
      // Six entries, ids 47 to 52. Together with Hà Nam this is the shortest district list in the
      // method.
      this.addDistrict(   49,    "H.Chiêm Hóa");
      this.addDistrict(   50,    "H.Hàm Yên");
      this.addDistrict(   48,    "H.Nà Hang");
      this.addDistrict(   52,    "H.Sơn Dương");
      this.addDistrict(   51,    "H.Yên Sơn");
      this.addDistrict(   47,    "Tx.Tuyên Quang");
      return(this.regions);
    }

    else if(provinceId ==  7) {         // Lào Cai
      // Nine entries: ids 53 to 60 for the H. names and 686 for the Tp. entry at the end.
      this.addDistrict(   56,    "H.Bắc Hà");
      this.addDistrict(   57,    "H.Bảo Thắng");
      this.addDistrict(   58,    "H.Bảo Yên");
      this.addDistrict(   53,    "H.Bát Xát");
      this.addDistrict(   54,    "H.Mường Khương");
      this.addDistrict(   59,    "H.Sa Pa");
      this.addDistrict(   55,    "H.Si Ma Cai");
      this.addDistrict(   60,    "H.Văn Bàn");
      this.addDistrict(  686,    "Tp.Lào Cai");
      return(this.regions);
    }

    else if(provinceId ==  8) {         // Điện Biên
      // Nine entries from two ranges, 61 to 66 and 597 to 599. The high ids are interleaved by
      // name, so H.Mường Ảng (599) comes before H.Mường Chà (597).
      this.addDistrict(   65,    "H.Điện Biên");
      this.addDistrict(   66,    "H.Điện Biên Đông");
      this.addDistrict(  599,    "H.Mường Ảng");
      this.addDistrict(  597,    "H.Mường Chà");
      this.addDistrict(   62,    "H.Mường Nhé");
      this.addDistrict(   63,    "H.Tủa Chùa");
      this.addDistrict(   64,    "H.Tuần Giáo");
      this.addDistrict(   61,    "Tp.Điện Biên Phủ");
      this.addDistrict(  598,    "Tx.Mường Lay");
      return(this.regions);
    }

    else if(provinceId ==  9) {         // Lai Châu
      // H.Tân Uyên here is id 662, while Bình Dương's branch holds a different H.Tân Uyên with id
      // 458, so a name alone does not pick a district.
      this.addDistrict(   68,    "H.Mường Tè");
      this.addDistrict(   70,    "H.Phong Thổ");
      this.addDistrict(   69,    "H.Sìn Hồ");
      this.addDistrict(   67,    "H.Tam Đường");
      this.addDistrict(  662,    "H.Tân Uyên");
      this.addDistrict(   71,    "H.Than Uyên");
      this.addDistrict(  663,    "Tx.Lai Châu");
      return(this.regions);
    }

    else if(provinceId == 10) {         // Sơn La
      // Eleven entries: ids 72 to 81 plus 615 for the closing Tp. entry.
      this.addDistrict(   75,    "H.Bắc Yên");
      this.addDistrict(   79,    "H.Mai Sơn");
      this.addDistrict(   77,    "H.Mộc Châu");
      this.addDistrict(   74,    "H.Mường La");
      this.addDistrict(   76,    "H.Phù Yên");
      this.addDistrict(   72,    "H.Quỳnh Nhai");
      this.addDistrict(   80,    "H.Sông Mã");
      this.addDistrict(   81,    "H.Sốp Cộp");
      this.addDistrict(   73,    "H.Thuận Châu");
      this.addDistrict(   78,    "H.Yên Châu");
      this.addDistrict(  615,    "Tp.Sơn La");
      return(this.regions);
    }

    else if(provinceId == 11) {         // Yên Bái
      // Nine entries using ids 82 to 90. The Tp. entry (82) precedes the Tx. entry (83), and both
      // appear after all H. names.
      this.addDistrict(   84,    "H.Lục Yên");
      this.addDistrict(   86,    "H.Mù Căng Chải");
      this.addDistrict(   88,    "H.Trạm Tấu");
      this.addDistrict(   87,    "H.Trấn Yên");
      this.addDistrict(   89,    "H.Văn Chấn");
      this.addDistrict(   85,    "H.Văn Yên");
      this.addDistrict(   90,    "H.Yên Bình");
      this.addDistrict(   82,    "Tp.Yên Bái");
      this.addDistrict(   83,    "Tx.Nghĩa Lộ");
      return(this.regions);
    }

    else if(provinceId == 12) {         // Hoà Bình
      this.addDistrict(   95,    "H.Cao Phong");
      this.addDistrict(   91,    "H.Đà Bắc");
      this.addDistrict(   94,    "H.Kim Bôi");
      this.addDistrict(   92,    "H.Kỳ Sơn");
      this.addDistrict(   98,    "H.Lạc Sơn");
      this.addDistrict(  100,    "H.Lạc Thủy");
      this.addDistrict(   93,    "H.Lương Sơn");
      this.addDistrict(   97,    "H.Mai Châu");
      this.addDistrict(   96,    "H.Tân Lạc");
      this.addDistrict(   99,    "H.Yên Thủy");
      this.addDistrict(  600,    "Tp.Hòa Bình");
      return(this.regions);
    }

    else if(provinceId == 13) {         // Thái Nguyên
      // Nine entries covering ids 101 to 109, with no id from the high range.
      this.addDistrict(  107,    "H.Đại Từ");
      this.addDistrict(  103,    "H.Định Hóa");
      this.addDistrict(  105,    "H.Đồng Hỷ");
      this.addDistrict(  108,    "H.Phổ Yên");
      this.addDistrict(  109,    "H.Phú Bình");
      this.addDistrict(  104,    "H.Phú Lương");
      this.addDistrict(  106,    "H.Võ Nhai");
      this.addDistrict(  101,    "Tp.Thái Nguyên");
      this.addDistrict(  102,    "Tx.Sông Công");
      return(this.regions);
    }

    else if(provinceId == 14) {         // Lạng Sơn
      this.addDistrict(  116,    "H.Bắc Sơn");
      this.addDistrict(  112,    "H.Bình Gia");
      this.addDistrict(  114,    "H.Cao Lộc");
      this.addDistrict(  118,    "H.Chi Lăng");
      this.addDistrict(  120,    "H.Đình Lập");
      this.addDistrict(  117,    "H.Hữu Lũng");
      this.addDistrict(  119,    "H.Lộc Bình");
      this.addDistrict(  111,    "H.Tràng Định");
      this.addDistrict(  113,    "H.Văn Lãng");
      this.addDistrict(  115,    "H.Văn Quan");
      this.addDistrict(  110,    "Tp.Lạng Sơn");
      return(this.regions);
    }

    else if(provinceId == 15) {         // Quảng Ninh
      // Fourteen entries: ids 121 to 133 plus 616 for Tp.Móng Cái. That entry sits between the
      // other Tp. name and the Tx. names because the list follows names, not ids.
      this.addDistrict(  128,    "H.Ba Chẽ");
      this.addDistrict(  124,    "H.Bình Liêu");
      this.addDistrict(  133,    "H.Cô Tô");
      this.addDistrict(  126,    "H.Đầm Hà");
      this.addDistrict(  131,    "H.Đông Triều");
      this.addDistrict(  127,    "H.Hải Hà");
      this.addDistrict(  130,    "H.Hoành Bồ");
      this.addDistrict(  125,    "H.Tiên Yên");
      this.addDistrict(  129,    "H.Vân Đồn");
      this.addDistrict(  132,    "H.Yên Hưng");
      this.addDistrict(  121,    "Tp.Hạ Long");
      this.addDistrict(  616,    "Tp.Móng Cái");
      this.addDistrict(  122,    "Tx.Cẩm Phả");
      this.addDistrict(  123,    "Tx.Uông Bí");
      return(this.regions);
    }

    else if(provinceId == 16) {         // Bắc Giang
      this.addDistrict(  142,    "H.Hiệp Hòa");
      this.addDistrict(  136,    "H.Lạng Giang");
      this.addDistrict(  137,    "H.Lục Nam");
      this.addDistrict(  138,    "H.Lục Ngạn");
      this.addDistrict(  139,    "H.Sơn Động");
      this.addDistrict(  135,    "H.Tân Yên");
      this.addDistrict(  141,    "H.Việt Yên");
      this.addDistrict(  140,    "H.Yên Dũng");
      this.addDistrict(  134,    "H.Yên Thế");
      this.addDistrict(  664,    "Tp.Bắc Giang");
      return(this.regions);
    }

    else if(provinceId == 17) {         // Phú Thọ
      this.addDistrict(  150,    "H.Cẩm Khê");
      this.addDistrict(  145,    "H.Đoan Hùng");
      this.addDistrict(  146,    "H.Hạ Hoà");
      this.addDistrict(  152,    "H.Lâm Thao");
      this.addDistrict(  148,    "H.Phù Ninh");
      this.addDistrict(  151,    "H.Tam Nông");
      this.addDistrict(  614,    "H.Tân Sơn");
      this.addDistrict(  147,    "H.Thanh Ba");
      this.addDistrict(  153,    "H.Thanh Sơn");
      this.addDistrict(  154,    "H.Thanh Thuỷ");
      this.addDistrict(  149,    "H.Yên Lập");
      this.addDistrict(  143,    "Tp.Việt Trì");
      this.addDistrict(  144,    "Tx.Phú Thọ");
      return(this.regions);
    }

    else if(provinceId == 18) {         // Vĩnh Phúc
      // Nine entries: ids 155 to 161 plus 617 and 601. The Tp. entry with 601 follows the H. entry
      // with 617 by name.
      this.addDistrict(  159,    "H.Bình Xuyên");
      this.addDistrict(  156,    "H.Lập Thạch");
      this.addDistrict(  617,    "H.Sông Lô");
      this.addDistrict(  158,    "H.Tam Đảo");
      this.addDistrict(  157,    "H.Tam Dương");
      this.addDistrict(  161,    "H.Vĩnh Tường");
      this.addDistrict(  160,    "H.Yên Lạc");
      this.addDistrict(  601,    "Tp.Vĩnh Yên");
      this.addDistrict(  155,    "Tx.Phúc Yên");
      return(this.regions);
    }

    else if(provinceId == 19) {         // Bắc Ninh
      // Eight entries: ids 162 to 167, then 618 and 619 for the Tp. and Tx. entries.
      this.addDistrict(  166,    "H.Gia Bình");
      this.addDistrict(  167,    "H.Lương Tài");
      this.addDistrict(  163,    "H.Quế Võ");
      this.addDistrict(  165,    "H.Thuận Thành");
      this.addDistrict(  164,    "H.Tiên Du");
      this.addDistrict(  162,    "H.Yên Phong");
      this.addDistrict(  618,    "Tp.Bắc Ninh");
      this.addDistrict(  619,    "Tx.Từ Sơn");
      return(this.regions);
    }

    else if(provinceId == 21) {         // Hải Dương
      // Twelve entries using ids 168 to 179 and no high id, unlike many branches that mix in a
      // value above 596.
      this.addDistrict(  175,    "H.Bình Giang");
      this.addDistrict(  174,    "H.Cẩm Giàng");
      this.addDistrict(  169,    "H.Chí Linh");
      this.addDistrict(  176,    "H.Gia Lộc");
      this.addDistrict(  172,    "H.Kim Thành");
      this.addDistrict(  171,    "H.Kinh Môn");
      this.addDistrict(  170,    "H.Nam Sách");
      this.addDistrict(  178,    "H.Ninh Giang");
      this.addDistrict(  173,    "H.Thanh Hà");
      this.addDistrict(  179,    "H.Thanh Miện");
      this.addDistrict(  177,    "H.Tứ Kỳ");
      this.addDistrict(  168,    "Tp.Hải Dương");
      return(this.regions);
    }

    else if(provinceId == 22) {         // Hải Phòng
      // Fifteen entries with H. names before Q. names. Within Q. the order is by name, so Q.Đồ Sơn
      // (621) and Q.Dương Kinh (620) precede Q.Hải An (183). H.An Lão appears again in Bình Định
      // with id 344.
      this.addDistrict(  186,    "H.An Dương");
      this.addDistrict(  187,    "H.An Lão");
      this.addDistrict(  192,    "H.Bạch Long Vĩ");
      this.addDistrict(  191,    "H.Cát Hải");
      this.addDistrict(  188,    "H.Kiến Thuỵ");
      this.addDistrict(  185,    "H.Thuỷ Nguyên");
      this.addDistrict(  189,    "H.Tiên Lãng");
      this.addDistrict(  190,    "H.Vĩnh Bảo");
      this.addDistrict(  621,    "Q.Đồ Sơn");
      this.addDistrict(  620,    "Q.Dương Kinh");
      this.addDistrict(  183,    "Q.Hải An");
      this.addDistrict(  180,    "Q.Hồng Bàng");
      this.addDistrict(  184,    "Q.Kiến An");
      this.addDistrict(  182,    "Q.Lê Chân");
      this.addDistrict(  181,    "Q.Ngô Quyền");
      return(this.regions);
    }

    else if(provinceId == 23) {         // Hưng Yên
      this.addDistrict(  197,    "H.Ân Thi");
      this.addDistrict(  198,    "H.Khoái Châu");
      this.addDistrict(  199,    "H.Kim Động");
      this.addDistrict(  196,    "H.Mỹ Hào");
      this.addDistrict(  201,    "H.Phù Cừ");
      this.addDistrict(  200,    "H.Tiên Lữ");
      this.addDistrict(  194,    "H.Văn Giang");
      this.addDistrict(  193,    "H.Văn Lâm");
      this.addDistrict(  195,    "H.Yên Mỹ");
      this.addDistrict(  672,    "Tp.Hưng Yên");
      return(this.regions);
    }

    else if(provinceId == 24) {         // Thái Bình
      this.addDistrict(  205,    "H.Đông Hưng");
      this.addDistrict(  204,    "H.Hưng Hà");
      this.addDistrict(  208,    "H.Kiến Xương");
      this.addDistrict(  203,    "H.Quỳnh Phụ");
      this.addDistrict(  206,    "H.Thái Thụy");
      this.addDistrict(  207,    "H.Tiền Hải");
      this.addDistrict(  209,    "H.Vũ Thư");
      this.addDistrict(  202,    "Tp.Thái Bình");
      return(this.regions);
    }

    else if(provinceId == 25) {         // Hà Nam
      // Six entries: ids 210 to 214 plus 665 for Tp.Phủ Lý.
      this.addDistrict(  213,    "H.Bình Lục");
      this.addDistrict(  210,    "H.Duy Tiên");
      this.addDistrict(  211,    "H.Kim Bảng");
      this.addDistrict(  214,    "H.Lý Nhân");
      this.addDistrict(  212,    "H.Thanh Liêm");
      this.addDistrict(  665,    "Tp.Phủ Lý");
      return(this.regions);
    }

    else if(provinceId == 26) {         // Nam Định
      this.addDistrict(  223,    "H.Giao Thủy");
      this.addDistrict(  224,    "H.Hải Hậu");
      this.addDistrict(  216,    "H.Mỹ Lộc");
      this.addDistrict(  220,    "H.Nam Trực");
      this.addDistrict(  219,    "H.Nghĩa Hưng");
      this.addDistrict(  221,    "H.Trực Ninh");
      this.addDistrict(  217,    "H.Vụ Bản");
      this.addDistrict(  222,    "H.Xuân Trường");
      this.addDistrict(  218,    "H.Ý Yên");
      this.addDistrict(  215,    "Tp.Nam Định");
      return(this.regions);
    }

    else if(provinceId == 27) {         // Ninh Bình
      this.addDistrict(  227,    "H.Gia Viễn");
      this.addDistrict(  228,    "H.Hoa Lư");
      this.addDistrict(  230,    "H.Kim Sơn");
      this.addDistrict(  226,    "H.Nho Quan");
      this.addDistrict(  229,    "H.Yên Khánh");
      this.addDistrict(  231,    "H.Yên Mô");
      this.addDistrict(  622,    "Tp.Ninh Bình");
      this.addDistrict(  225,    "Tx.Tam Điệp");
      return(this.regions);
    }

    else if(provinceId == 28) {         // Thanh Hoá
      // Twenty-seven entries using every id from 232 to 258 once, second only to Hà Nội in length.
      this.addDistrict(  237,    "H.Bá Thước");
      this.addDistrict(  241,    "H.Cẩm Thủy");
      this.addDistrict(  256,    "H.Đông Sơn");
      this.addDistrict(  243,    "H.Hà Trung");
      this.addDistrict(  251,    "H.Hậu Lộc");
      this.addDistrict(  250,    "H.Hoằng Hóa");
      this.addDistrict(  239,    "H.Lang Chánh");
      this.addDistrict(  235,    "H.Mường Lát");
      this.addDistrict(  252,    "H.Nga Sơn");
      this.addDistrict(  240,    "H.Ngọc Lặc");
      this.addDistrict(  254,    "H.Như Thanh");
      this.addDistrict(  253,    "H.Như Xuân");
      this.addDistrict(  255,    "H.Nông Cống");
      this.addDistrict(  236,    "H.Quan Hóa");
      this.addDistrict(  238,    "H.Quan Sơn");
      this.addDistrict(  257,    "H.Quảng Xương");
      this.addDistrict(  242,    "H.Thạch Thành");
      this.addDistrict(  249,    "H.Thiệu Hoá");
      this.addDistrict(  246,    "H.Thọ Xuân");
      this.addDistrict(  247,    "H.Thường Xuân");
      this.addDistrict(  258,    "H.Tĩnh Gia");
      this.addDistrict(  248,    "H.Triệu Sơn");
      this.addDistrict(  244,    "H.Vĩnh Lộc");
      this.addDistrict(  245,    "H.Yên Định");
      this.addDistrict(  232,    "Tp.Thanh Hóa");
      this.addDistrict(  233,    "Tx.Bỉm Sơn");
      this.addDistrict(  234,    "Tx.Sầm Sơn");
      return(this.regions);
    }

    else if(provinceId == 29) {         // Nghệ An
      // Twenty entries: ids 259 to 276 plus 623 and 624. H.Kỳ Sơn here (262) has a namesake in Hoà
      // Bình's branch with id 92.
      this.addDistrict(  269,    "H.Anh Sơn");
      this.addDistrict(  267,    "H.Con Cuông");
      this.addDistrict(  270,    "H.Diễn Châu");
      this.addDistrict(  272,    "H.Đô Lương");
      this.addDistrict(  276,    "H.Hưng Nguyên");
      this.addDistrict(  262,    "H.Kỳ Sơn");
      this.addDistrict(  275,    "H.Nam Đàn");
      this.addDistrict(  274,    "H.Nghi Lộc");
      this.addDistrict(  264,    "H.Nghĩa Đàn");
      this.addDistrict(  261,    "H.Quế Phong");
      this.addDistrict(  624,    "H.Quỳ Châu");
      this.addDistrict(  265,    "H.Quỳ Hợp");
      this.addDistrict(  266,    "H.Quỳnh Lưu");
      this.addDistrict(  268,    "H.Tân Kỳ");
      this.addDistrict(  273,    "H.Thanh Chương");
      this.addDistrict(  263,    "H.Tương Dương");
      this.addDistrict(  271,    "H.Yên Thành");
      this.addDistrict(  259,    "Tp.Vinh");
      this.addDistrict(  260,    "Tx.Cửa Lò");
      this.addDistrict(  623,    "Tx.Thái Hoà");
      return(this.regions);
    }

    else if(provinceId == 30) {         // Hà Tĩnh
      this.addDistrict(  285,    "H.Cẩm Xuyên");
      this.addDistrict(  282,    "H.Can Lộc");
      this.addDistrict(  279,    "H.Đức Thọ");
      this.addDistrict(  283,    "H.Hương Khê");
      this.addDistrict(  278,    "H.Hương Sơn");
      this.addDistrict(  286,    "H.Kỳ Anh");
      this.addDistrict(  626,    "H.Lộc Hà");
      this.addDistrict(  281,    "H.Nghi Xuân");
      this.addDistrict(  284,    "H.Thạch Hà");
      this.addDistrict(  280,    "H.Vũ Quang");
      this.addDistrict(  625,    "Tp.Hà Tĩnh");
      this.addDistrict(  277,    "Tx.Hồng Lĩnh");
      return(this.regions);
    }

    else if(provinceId == 31) {         // Quảng Bình
      this.addDistrict(  290,    "H.Bố Trạch");
      this.addDistrict(  292,    "H.Lệ Thủy");
      this.addDistrict(  287,    "H.Minh Hóa");
      this.addDistrict(  291,    "H.Quảng Ninh");
      this.addDistrict(  289,    "H.Quảng Trạch");
      this.addDistrict(  288,    "H.Tuyên Hóa");
      this.addDistrict(  687,    "Tp.Đồng Hới");
      return(this.regions);
    }

    else if(provinceId == 32) {         // Quảng Trị
      // Ten entries: ids 293 to 299 plus 666 to 668. H.Cồn Cỏ (667) and H.Đa Krông (668) sit among
      // the low ids because of their names.
      this.addDistrict(  297,    "H.Cam Lộ");
      this.addDistrict(  667,    "H.Cồn Cỏ");
      this.addDistrict(  668,    "H.Đa Krông");
      this.addDistrict(  296,    "H.Gio Linh");
      this.addDistrict(  299,    "H.Hải Lăng");
      this.addDistrict(  295,    "H.Hướng Hóa");
      this.addDistrict(  298,    "H.Triệu Phong");
      this.addDistrict(  294,    "H.Vĩnh Linh");
      this.addDistrict(  666,    "Tp.Đông Hà");
      this.addDistrict(  293,    "Tx.Quảng Trị");
      return(this.regions);
    }

    else if(provinceId == 33) {         // Thừa Thiên Huế
      this.addDistrict(  306,    "H.A Lưới");
      this.addDistrict(  304,    "H.Hương Thủy");
      this.addDistrict(  305,    "H.Hương Trà");
      this.addDistrict(  308,    "H.Nam Đông");
      this.addDistrict(  301,    "H.Phong Điền");
      this.addDistrict(  307,    "H.Phú Lộc");
      this.addDistrict(  303,    "H.Phú Vang");
      this.addDistrict(  302,    "H.Quảng Điền");
      this.addDistrict(  300,    "Tp.Huế");
      return(this.regions);
    }

    else if(provinceId == 36) {         // Đà Nẵng
      // Eight entries. Q.Cẩm Lệ takes id 688 while its neighbours use 309 to 315, another late id
      // placed by name.
      this.addDistrict(  314,    "H.Hoà Vang");
      this.addDistrict(  315,    "H.Hoàng Sa");
      this.addDistrict(  688,    "Q.Cẩm Lệ");
      this.addDistrict(  311,    "Q.Hải Châu");
      this.addDistrict(  309,    "Q.Liên Chiểu");
      this.addDistrict(  313,    "Q.Ngũ Hành Sơn");
      this.addDistrict(  312,    "Q.Sơn Trà");
      this.addDistrict(  310,    "Q.Thanh Khê");
      return(this.regions);
    }

    else if(provinceId == 37) {         // Quảng Nam
      // Eighteen entries: ids 316 to 329 plus 602 and 627 to 629. The two Tp. entries at the end
      // are 627 then 602 because they are ordered by name.
      this.addDistrict(  327,    "H.Bắc Trà My");
      this.addDistrict(  318,    "H.Đại Lộc");
      this.addDistrict(  319,    "H.Điện Bàn");
      this.addDistrict(  317,    "H.Đông Giang");
      this.addDistrict(  320,    "H.Duy Xuyên");
      this.addDistrict(  324,    "H.Hiệp Đức");
      this.addDistrict(  322,    "H.Nam Giang");
      this.addDistrict(  328,    "H.Nam Trà My");
      this.addDistrict(  628,    "H.Nông Sơn");
      this.addDistrict(  329,    "H.Núi Thành");
      this.addDistrict(  629,    "H.Phú Ninh");
      this.addDistrict(  323,    "H.Phước Sơn");
      this.addDistrict(  321,    "H.Quế Sơn");
      this.addDistrict(  316,    "H.Tây Giang");
      this.addDistrict(  325,    "H.Thăng Bình");
      this.addDistrict(  326,    "H.Tiên Phước");
      this.addDistrict(  627,    "Tp.Hội An");
      this.addDistrict(  602,    "Tp.Tam Kỳ");
      return(this.regions);
    }

    else if(provinceId == 38) {         // Quảng Ngãi
      this.addDistrict(  341,    "H.Ba Tơ");
      this.addDistrict(  330,    "H.Bình Sơn");
      this.addDistrict(  340,    "H.Đức Phổ");
      this.addDistrict(  342,    "H.Lý Sơn");
      this.addDistrict(  337,    "H.Minh Long");
      this.addDistrict(  339,    "H.Mộ Đức");
      this.addDistrict(  338,    "H.Nghĩa Hành");
      this.addDistrict(  335,    "H.Sơn Hà");
      this.addDistrict(  336,    "H.Sơn Tây");
      this.addDistrict(  333,    "H.Sơn Tịnh");
      this.addDistrict(  332,    "H.Tây Trà");
      this.addDistrict(  331,    "H.Trà Bồng");
      this.addDistrict(  334,    "H.Tư Nghĩa");
      this.addDistrict(  673,    "Tp.Quảng Ngãi");
      return(this.regions);
    }

    else if(provinceId == 39) {         // Bình Định
      this.addDistrict(  344,    "H.An Lão");
      this.addDistrict(  351,    "H.An Nhơn");
      this.addDistrict(  346,    "H.Hoài Ân");
      this.addDistrict(  345,    "H.Hoài Nhơn");
      this.addDistrict(  350,    "H.Phù Cát");
      this.addDistrict(  347,    "H.Phù Mỹ");
      this.addDistrict(  349,    "H.Tây Sơn");
      this.addDistrict(  352,    "H.Tuy Phước");
      this.addDistrict(  353,    "H.Vân Canh");
      this.addDistrict(  348,    "H.Vĩnh Thạnh");
      this.addDistrict(  343,    "Tp.Qui Nhơn");
      return(this.regions);
    }

    else if(provinceId == 41) {         // Phú Yên
      // Nine entries: ids 354 to 358 plus 690 to 693, so four of the nine come from the high
      // range.
      this.addDistrict(  692,    "H.Đông Hoà");
      this.addDistrict(  354,    "H.Đồng Xuân");
      this.addDistrict(  358,    "H.Phú Hoà");
      this.addDistrict(  356,    "H.Sơn Hòa");
      this.addDistrict(  357,    "H.Sông Hinh");
      this.addDistrict(  693,    "H.Tây Hoà");
      this.addDistrict(  355,    "H.Tuy An");
      this.addDistrict(  690,    "Tp.Tuy Hòa");
      this.addDistrict(  691,    "Tx.Sông Cầu");
      return(this.regions);
    }

    else if(provinceId == 42) {         // Khánh Hoà
      // Nine entries: ids 359 to 366 plus 630 for H.Cam Lâm at the top.
      this.addDistrict(  630,    "H.Cam Lâm");
      this.addDistrict(  364,    "H.Diên Khánh");
      this.addDistrict(  365,    "H.Khánh Sơn");
      this.addDistrict(  363,    "H.Khánh Vĩnh");
      this.addDistrict(  362,    "H.Ninh Hòa");
      this.addDistrict(  366,    "H.Trường Sa");
      this.addDistrict(  361,    "H.Vạn Ninh");
      this.addDistrict(  359,    "Tp.Nha Trang");
      this.addDistrict(  360,    "Tx.Cam Ranh");
      return(this.regions);
    }

    else if(provinceId == 43) {         // Ninh Thuận
      this.addDistrict(  367,    "H.Bác Ái");
      this.addDistrict(  369,    "H.Ninh Hải");
      this.addDistrict(  370,    "H.Ninh Phước");
      this.addDistrict(  368,    "H.Ninh Sơn");
      this.addDistrict(  632,    "H.Thuận Bắc");
      this.addDistrict(  633,    "H.Thuận Nam");
      this.addDistrict(  631,    "Tp.Phan Rang_Tháp Chàm");
      return(this.regions);
    }

    else if(provinceId == 45) {         // Kon Tum
      this.addDistrict(  379,    "H.Đắk Glei");
      this.addDistrict(  384,    "H.Đắk Hà");
      this.addDistrict(  381,    "H.Đắk Tô");
      this.addDistrict(  382,    "H.Kon Plông");
      this.addDistrict(  383,    "H.Kon Rẫy");
      this.addDistrict(  380,    "H.Ngọc Hồi");
      this.addDistrict(  385,    "H.Sa Thầy");
      this.addDistrict(  670,    "H.Tu Mơ Rông");
      this.addDistrict(  669,    "Tp.Kon Tum");
      return(this.regions);
    }

    else if(provinceId == 47) {         // Gia Lai
      // Sixteen entries: ids 386 to 394 plus the run 603 to 609, interleaved by name.
      this.addDistrict(  390,    "H.Chư Păh");
      this.addDistrict(  604,    "H.Chư Prông");
      this.addDistrict(  605,    "H.Chư Sê");
      this.addDistrict(  389,    "H.Đăk Đoa");
      this.addDistrict(  606,    "H.Đak Pơ");
      this.addDistrict(  394,    "H.Đức Cơ");
      this.addDistrict(  391,    "H.Ia Grai");
      this.addDistrict(  607,    "H.Ia Pa");
      this.addDistrict(  388,    "H.KBang");
      this.addDistrict(  393,    "H.Kông Chro");
      this.addDistrict(  608,    "H.Krông Pa");
      this.addDistrict(  392,    "H.Mang Yang");
      this.addDistrict(  609,    "H.Phú Thiện");
      this.addDistrict(  386,    "Tp.Pleiku");
      this.addDistrict(  387,    "Tx.An Khê");
      this.addDistrict(  603,    "Tx.Ayun Pa");
      return(this.regions);
    }

    else if(provinceId == 48) {         // Đắk Lắk
      // Fifteen entries whose ids do not form one block: 396 for the Tp. entry, 411 to 422 for
      // most others, and 674 and 675. Ids 395 and 397 to 410 belong to the Cà Mau and Bạc Liêu
      // branches below.
      this.addDistrict(  413,    "H.Buôn Đôn");
      this.addDistrict(  675,    "H.Cư Kuin");
      this.addDistrict(  414,    "H.Cư M'gar");
      this.addDistrict(  411,    "H.Ea H'leo");
      this.addDistrict(  417,    "H.Ea Kar");
      this.addDistrict(  412,    "H.Ea Súp");
      this.addDistrict(  421,    "H.Krông A Na");
      this.addDistrict(  419,    "H.Krông Bông");
      this.addDistrict(  415,    "H.Krông Búk");
      this.addDistrict(  416,    "H.Krông Năng");
      this.addDistrict(  420,    "H.Krông Pắc");
      this.addDistrict(  422,    "H.Lắk");
      this.addDistrict(  418,    "H.M'Đrắk");
      this.addDistrict(  396,    "Tp.Buôn Ma Thuột");
      this.addDistrict(  674,    "Tx.Buôn Hồ");
      return(this.regions);
    }

    else if(provinceId == 49) {         // Đắk Nông
      this.addDistrict(  423,    "H.Cư Jút");
      this.addDistrict(  612,    "H.Đắk Glong");
      this.addDistrict(  424,    "H.Đắk Mil");
      this.addDistrict(  427,    "H.Đắk R'Lấp");
      this.addDistrict(  426,    "H.Đắk Song");
      this.addDistrict(  425,    "H.Krông Nô");
      this.addDistrict(  610,    "H.Tuy Đức");
      this.addDistrict(  611,    "Tx.Gia Nghĩa");
      return(this.regions);
    }

    else if(provinceId == 50) {         // Lâm Đồng
      this.addDistrict(  435,    "H.Bảo Lâm");
      this.addDistrict(  438,    "H.Cát Tiên");
      this.addDistrict(  436,    "H.Đạ Huoai");
      this.addDistrict(  437,    "H.Đạ Tẻh");
      this.addDistrict(  676,    "H.Đam Rông");
      this.addDistrict(  434,    "H.Di Linh");
      this.addDistrict(  432,    "H.Đơn Dương");
      this.addDistrict(  433,    "H.Đức Trọng");
      this.addDistrict(  430,    "H.Lạc Dương");
      this.addDistrict(  431,    "H.Lâm Hà");
      this.addDistrict(  428,    "Tp.Đà Lạt");
      this.addDistrict(  429,    "Tx.Bảo Lộc");
      return(this.regions);
    }

    else if(provinceId == 51) {         // Bình Thuận
      this.addDistrict(  695,    "H.Bắc Bình");
      this.addDistrict(  376,    "H.Đức Linh");
      this.addDistrict(  377,    "H.Hàm Tân");
      this.addDistrict(  373,    "H.Hàm Thuận Bắc");
      this.addDistrict(  374,    "H.Hàm Thuận Nam");
      this.addDistrict(  378,    "H.Phú Quí");
      this.addDistrict(  375,    "H.Tánh Linh");
      this.addDistrict(  372,    "H.Tuy Phong");
      this.addDistrict(  371,    "Tp.Phan Thiết");
      this.addDistrict(  694,    "Tx.La Gi");
      return(this.regions);
    }

    else if(provinceId == 52) {         // Bình Phước
      // Ten entries: ids 439 to 444 plus 634 to 637. None has a Tp. prefix, and the three Tx.
      // entries end the list.
      this.addDistrict(  443,    "H.Bù Đăng");
      this.addDistrict(  441,    "H.Bù Đốp");
      this.addDistrict(  636,    "H.Bù Gia Mập");
      this.addDistrict(  444,    "H.Chơn Thành");
      this.addDistrict(  442,    "H.Đồng Phù");
      this.addDistrict(  637,    "H.Hớn Quản");
      this.addDistrict(  440,    "H.Lộc Ninh");
      this.addDistrict(  634,    "Tx.Bình Long");
      this.addDistrict(  439,    "Tx.Đồng Xoài");
      this.addDistrict(  635,    "Tx.Phước Long");
      return(this.regions);
    }

    else if(provinceId == 53) {         // Tây Ninh
      this.addDistrict(  452,    "H.Bến Cầu");
      this.addDistrict(  449,    "H.Châu Thành");
      this.addDistrict(  448,    "H.Dương Minh Châu");
      this.addDistrict(  451,    "H.Gò Dầu");
      this.addDistrict(  450,    "H.Hòa Thành");
      this.addDistrict(  446,    "H.Tân Biên");
      this.addDistrict(  447,    "H.Tân Châu");
      this.addDistrict(  453,    "H.Trảng Bàng");
      this.addDistrict(  445,    "Tx.Tây Ninh");
      return(this.regions);
    }

    else if(provinceId == 54) {         // Bình Dương
      this.addDistrict(  456,    "H.Bến Cát");
      this.addDistrict(  455,    "H.Dầu Tiếng");
      this.addDistrict(  459,    "H.Dĩ An");
      this.addDistrict(  457,    "H.Phú Giáo");
      this.addDistrict(  458,    "H.Tân Uyên");
      this.addDistrict(  460,    "H.Thuận An");
      this.addDistrict(  454,    "Tx.Thủ Dầu Một");
      return(this.regions);
    }

    else if(provinceId == 55) {         // Đồng Nai
      this.addDistrict(  468,    "H.Cẩm Mỹ");
      this.addDistrict(  465,    "H.Định Quán");
      this.addDistrict(  469,    "H.Long Thành");
      this.addDistrict(  471,    "H.Nhơn Trạch");
      this.addDistrict(  463,    "H.Tân Phú");
      this.addDistrict(  467,    "H.Thống Nhất");
      this.addDistrict(  466,    "H.Trảng Bom");
      this.addDistrict(  464,    "H.Vĩnh Cửu");
      this.addDistrict(  470,    "H.Xuân Lộc");
      this.addDistrict(  461,    "Tp.Biên Hòa");
      this.addDistrict(  462,    "Tx.Long Khánh");
      return(this.regions);
    }

    else if(provinceId == 56) {         // Bà Rịa_Vũng Tàu
      this.addDistrict(  474,    "H.Châu Đức");
      this.addDistrict(  479,    "H.Côn Đảo");
      this.addDistrict(  477,    "H.Đất Đỏ");
      this.addDistrict(  476,    "H.Long Điền");
      this.addDistrict(  478,    "H.Tân Thành");
      this.addDistrict(  475,    "H.Xuyên Mộc");
      this.addDistrict(  472,    "Tp.Vũng Tàu");
      this.addDistrict(  473,    "Tx.Bà Rịa");
      return(this.regions);
    }

    else if(provinceId == 57) {         // Tp.Hồ Chí Minh
      // Twenty-four entries using ids 480 to 503 once each. Only this branch puts Q. entries
      // first. Its numbered ones run in numeric order, Q.1 to Q.12, where string order would put
      // Q.10 to Q.12 right after Q.1. Named Q. entries follow, then the H. ones.
      this.addDistrict(  480,    "Q.1");
      this.addDistrict(  489,    "Q.2");
      this.addDistrict(  490,    "Q.3");
      this.addDistrict(  493,    "Q.4");
      this.addDistrict(  494,    "Q.5");
      this.addDistrict(  495,    "Q.6");
      this.addDistrict(  498,    "Q.7");
      this.addDistrict(  496,    "Q.8");
      this.addDistrict(  483,    "Q.9");
      this.addDistrict(  491,    "Q.10");
      this.addDistrict(  492,    "Q.11");
      this.addDistrict(  481,    "Q.12");
      this.addDistrict(  497,    "Q.Bình Tân");
      this.addDistrict(  485,    "Q.Bình Thạnh");
      this.addDistrict(  484,    "Q.Gò Vấp");
      this.addDistrict(  488,    "Q.Phú Nhuận");
      this.addDistrict(  486,    "Q.Tân Bình");
      this.addDistrict(  487,    "Q.Tân Phú");
      this.addDistrict(  482,    "Q.Thủ Đức");
      this.addDistrict(  501,    "H.Bình Chánh");
      this.addDistrict(  503,    "H.Cần Giờ");
      this.addDistrict(  499,    "H.Củ Chi");
      this.addDistrict(  500,    "H.Hóc Môn");
      this.addDistrict(  502,    "H.Nhà Bè");
      return(this.regions);
    }

    else if(provinceId == 58) {         // Long An
      // H.Châu Thành here is 516. The same name appears in the Tây Ninh, Tiền Giang, Bến Tre, Trà
      // Vinh, Đồng Tháp, An Giang, Kiên Giang, Hậu Giang and Sóc Trăng branches, each with its own
      // id. Matching a stored value back to an entry therefore needs the id, or the name together
      // with the province.
      this.addDistrict(  511,    "H.Bến Lức");
      this.addDistrict(  514,    "H.Cần Đước");
      this.addDistrict(  515,    "H.Cần Giuộc");
      this.addDistrict(  516,    "H.Châu Thành");
      this.addDistrict(  510,    "H.Đức Hòa");
      this.addDistrict(  509,    "H.Đức Huệ");
      this.addDistrict(  506,    "H.Mộc Hóa");
      this.addDistrict(  504,    "H.Tân Hưng");
      this.addDistrict(  507,    "H.Tân Thạnh");
      this.addDistrict(  513,    "H.Tân Trụ");
      this.addDistrict(  508,    "H.Thạnh Hóa");
      this.addDistrict(  512,    "H.Thủ Thừa");
      this.addDistrict(  505,    "H.Vĩnh Hưng");
      this.addDistrict(  689,    "Tp.Tân An");
      return(this.regions);
    }

    else if(provinceId == 59) {         // Tiền Giang
      this.addDistrict(  520,    "H.Cái Bè");
      this.addDistrict(  521,    "H.Cai Lậy");
      this.addDistrict(  522,    "H.Châu Thành");
      this.addDistrict(  523,    "H.Chợ Gạo");
      this.addDistrict(  525,    "H.Gò Công Đông");
      this.addDistrict(  524,    "H.Gò Công Tây");
      this.addDistrict(  671,    "H.Tân Phú Đông");
      this.addDistrict(  519,    "H.Tân Phước");
      this.addDistrict(  517,    "Tp.Mỹ Tho");
      this.addDistrict(  518,    "Tx.Gò Công");
      return(this.regions);
    }

    else if(provinceId == 60) {         // Bến Tre
      this.addDistrict(  530,    "H.Ba Tri");
      this.addDistrict(  529,    "H.Bình Đại");
      this.addDistrict(  526,    "H.Châu Thành");
      this.addDistrict(  527,    "H.Chợ Lách");
      this.addDistrict(  528,    "H.Giồng Trôm");
      this.addDistrict(  677,    "H.Mỏ Cày Bắc");
      this.addDistrict(  679,    "H.Mỏ Cày Nam");
      this.addDistrict(  531,    "H.Thạnh Phú");
      this.addDistrict(  678,    "Tp.Bến Tre");
      return(this.regions);
    }

    else if(provinceId == 61) {         // Trà Vinh
      this.addDistrict(  533,    "H.Càng Long");
      this.addDistrict(  534,    "H.Cầu Kè");
      this.addDistrict(  537,    "H.Cầu Ngang");
      this.addDistrict(  536,    "H.Châu Thành");
      this.addDistrict(  539,    "H.Duyên Hải");
      this.addDistrict(  535,    "H.Tiểu Cần");
      this.addDistrict(  538,    "H.Trà Cú");
      this.addDistrict(  532,    "Tx.Trà Vinh");
      return(this.regions);
    }

    else if(provinceId == 62) {         // Vĩnh Long
      this.addDistrict(  543,    "H.Bình Minh");
      this.addDistrict(  681,    "H.Bình Tân");
      this.addDistrict(  540,    "H.Long Hồ");
      this.addDistrict(  541,    "H.Mang Thít");
      this.addDistrict(  542,    "H.Tam Bình");
      this.addDistrict(  544,    "H.Trà Ôn");
      this.addDistrict(  682,    "H.Vũng Liêm");
      this.addDistrict(  680,    "Tp.Vĩnh Long");
      return(this.regions);
    }

    else if(provinceId == 63) {         // Đồng Tháp
      // Twelve entries: ids 545 to 553 plus 638, 683 and 684. H.Hồng Ngự (684) and Tx.Hồng Ngự
      // (683) share a base name but differ in prefix and id.
      this.addDistrict(  549,    "H.Cao Lãnh");
      this.addDistrict(  553,    "H.Châu Thành");
      this.addDistrict(  684,    "H.Hồng Ngự");
      this.addDistrict(  552,    "H.Lai Vung");
      this.addDistrict(  551,    "H.Lấp Vò");
      this.addDistrict(  547,    "H.Tam Nông");
      this.addDistrict(  546,    "H.Tân Hồng");
      this.addDistrict(  550,    "H.Thanh Bình");
      this.addDistrict(  548,    "H.Tháp Mười");
      this.addDistrict(  638,    "Tp.Cao Lãnh");
      this.addDistrict(  683,    "Tx.Hồng Ngự");
      this.addDistrict(  545,    "Tx.Sa Đéc");
      return(this.regions);
    }

    else if(provinceId == 64) {         // An Giang
      this.addDistrict(  556,    "H.An Phú");
      this.addDistrict(  559,    "H.Châu Phú");
      this.addDistrict(  562,    "H.Châu Thành");
      this.addDistrict(  563,    "H.Chợ Mới");
      this.addDistrict(  558,    "H.Phú Tân");
      this.addDistrict(  557,    "H.Tân Châu");
      this.addDistrict(  564,    "H.Thoại Sơn");
      this.addDistrict(  560,    "H.Tịnh Biên");
      this.addDistrict(  561,    "H.Tri Tôn");
      this.addDistrict(  554,    "Tp.Long Xuyên");
      this.addDistrict(  555,    "Tx.Châu Đốc");
      return(this.regions);
    }

    else if(provinceId == 65) {         // Kiên Giang
      // Fifteen entries: ids 565 to 575 plus 639, 640, 641 and 685.
      this.addDistrict(  571,    "H.An Biên");
      this.addDistrict(  572,    "H.An Minh");
      this.addDistrict(  569,    "H.Châu Thành");
      this.addDistrict(  641,    "H.Giang Thành");
      this.addDistrict(  685,    "H.Giồng Riềng");
      this.addDistrict(  570,    "H.Gò Quao");
      this.addDistrict(  567,    "H.Hòn Đất");
      this.addDistrict(  575,    "H.Kiên Hải");
      this.addDistrict(  566,    "H.Kiên Lương");
      this.addDistrict(  574,    "H.Phú Quốc");
      this.addDistrict(  568,    "H.Tân Hiệp");
      this.addDistrict(  639,    "H.U Minh Thượng");
      this.addDistrict(  573,    "H.Vĩnh Thuận");
      this.addDistrict(  640,    "Tp.Rạch Giá");
      this.addDistrict(  565,    "Tx.Hà Tiên");
      return(this.regions);
    }

    else if(provinceId == 66) {         // Cần Thơ
      // Nine entries: ids 576 to 582 plus 642 and 643. The H. names precede the Q. names, as in
      // the Hà Nội, Hải Phòng and Đà Nẵng branches.
      this.addDistrict(  581,    "H.Cờ Đỏ");
      this.addDistrict(  582,    "H.Phong Điền");
      this.addDistrict(  643,    "H.Thới Lai");
      this.addDistrict(  580,    "H.Vĩnh Thạnh");
      this.addDistrict(  578,    "Q.Bình Thuỷ");
      this.addDistrict(  579,    "Q.Cái Răng");
      this.addDistrict(  576,    "Q.Ninh Kiều");
      this.addDistrict(  577,    "Q.Ô Môn");
      this.addDistrict(  642,    "Q.Thốt Nốt");
      return(this.regions);
    }

    else if(provinceId == 67) {         // Hậu Giang
      // Two H. entries here share the Châu Thành base, ids 585 and 584, and differ only in the
      // text after it.
      this.addDistrict(  585,    "H.Châu Thành");
      this.addDistrict(  584,    "H.Châu Thành  A");
      this.addDistrict(  588,    "H.Long Mỹ");
      this.addDistrict(  586,    "H.Phụng Hiệp");
      this.addDistrict(  587,    "H.Vị Thuỷ");
      this.addDistrict(  613,    "Tx.Ngã Bảy");
      this.addDistrict(  583,    "Tx.Vị Thanh");
      return(this.regions);
    }

    else if(provinceId == 68) {         // Sóc Trăng
      this.addDistrict(  645,    "H.Châu Thành");
      this.addDistrict(  591,    "H.Cù Lao Dung");
      this.addDistrict(  589,    "H.Kế Sách");
      this.addDistrict(  592,    "H.Long Phú");
      this.addDistrict(  590,    "H.Mỹ Tú");
      this.addDistrict(  593,    "H.Mỹ Xuyên");
      this.addDistrict(  594,    "H.Ngã Năm");
      this.addDistrict(  595,    "H.Thạnh Trị");
      this.addDistrict(  596,    "H.Vĩnh Châu");
      this.addDistrict(  644,    "Tp.Sóc Trăng");
      return(this.regions);
    }

    else if(provinceId == 69) {         // Bạc Liêu
      // Seven entries: ids 405 to 410 plus 646. This province is tested near the end, but its low
      // ids sit between the Cà Mau and Đắk Lắk blocks, so id order says nothing about branch
      // order.
      this.addDistrict(  410,    "H.Đông Hải");
      this.addDistrict(  409,    "H.Giá Rai");
      this.addDistrict(  646,    "H.Hoà Bình");
      this.addDistrict(  407,    "H.Hồng Dân");
      this.addDistrict(  406,    "H.Phước Long");
      this.addDistrict(  408,    "H.Vĩnh Lợi");
      this.addDistrict(  405,    "Tx.Bạc Liêu");
      return(this.regions);
    }

    else if(provinceId == 70) {         // Cà Mau
      // Nine entries using 395 and 397 to 404. Id 396 is skipped here because it is Tp.Buôn Ma
      // Thuột in Đắk Lắk's branch.
      this.addDistrict(  400,    "H.Cái Nước");
      this.addDistrict(  401,    "H.Đầm Dơi");
      this.addDistrict(  402,    "H.Năm Căn");
      this.addDistrict(  404,    "H.Ngọc Hiển");
      this.addDistrict(  403,    "H.Phú Tân");
      this.addDistrict(  398,    "H.Thới Bình");
      this.addDistrict(  399,    "H.Trần Văn Thời");
      this.addDistrict(  397,    "H.U Minh");
      this.addDistrict(  395,    "Tp.Cà Mau");
      return(this.regions);
    }

    // Mã tỉnh không có trong danh sách: trả về danh sách rỗng
    return(this.regions);
  }

  // Thêm tỉnh
  private void addProvince(int id, String name) {
    // Appends to whichever Vector the current load call created, so the order of calls inside
    // loadProvinces is the order of the list. Repeated ids are not checked: adding the same id
    // twice would store two entries.
    this.regions.addElement(new Province(id, name));
  }

  // Thêm quận huyện
  private void addDistrict(int id, String name) {
    // Does the same append as addProvince but wraps the pair in NamedItem instead of Province,
    // which is why district lists and province lists hold different element classes. Like
    // addProvince, it relies on loadDistricts having assigned a new Vector first.
    this.regions.addElement(new NamedItem(id, name));
  }

}
