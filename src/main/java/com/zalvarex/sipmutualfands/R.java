package com.zalvarex.sipmutualfands;

public final class R {

    private R() {}

    public static final class array {
        private array() {}

        public static int com_google_android_gms_fonts_certs = 2130903040;
        public static int com_google_android_gms_fonts_certs_dev = 2130903041;
        public static int com_google_android_gms_fonts_certs_prod = 2130903042;
        public static int preloaded_fonts = 2130903043;
    }

    public static final class color {
        private color() {}

        public static int black = 2131099681;
        public static int colorAccent = 2131099696;
        public static int colorBadge = 2131099697;
        public static int colorPrimary = 2131099698;
        public static int colorPrimaryDark = 2131099699;
        public static int colorTextPrimary = 2131099700;
        public static int colorTextSecondary = 2131099701;
        public static int gray = 2131099748;
        public static int gray03 = 2131099749;
        public static int gray1 = 2131099750;
        public static int iconTint = 2131099753;
        public static int iconTintActive = 2131099754;
        public static int indicatorColor = 2131099755;
        public static int orang = 2131100412;
        public static int purple_200 = 2131100421;
        public static int purple_500 = 2131100422;
        public static int purple_700 = 2131100423;
        public static int teal_200 = 2131100436;
        public static int teal_700 = 2131100437;
        public static int white = 2131100440;
    }

    public static final class drawable {
        private drawable() {}

        public static int app_icone = 2131230840;
        public static int bg_blance = 2131230844;
        public static int bg_edit01 = 2131230845;
        public static int bg_main_top = 2131230846;
        public static int bg_refer_code = 2131230847;
        public static int bg_text = 2131230848;
        public static int chat = 2131230857;
        public static int custom_seekbar_thumb = 2131230858;
        public static int deposit = 2131230859;
        public static int erning = 2131230865;
        public static int ic_account = 2131230866;
        public static int ic_arrow_down = 2131230869;
        public static int ic_back = 2131230870;
        public static int ic_back_white = 2131230871;
        public static int ic_call = 2131230872;
        public static int ic_copy = 2131230881;
        public static int ic_edit_white = 2131230882;
        public static int ic_email_gray = 2131230883;
        public static int ic_home = 2131230884;
        public static int ic_launcher_background = 2131230886;
        public static int ic_launcher_foreground = 2131230887;
        public static int ic_lock_gray = 2131230888;
        public static int ic_logout = 2131230889;
        public static int ic_person_gray = 2131230897;
        public static int ic_search_gray = 2131230899;
        public static int ic_trx = 2131230900;
        public static int ic_wallet = 2131230901;
        public static int refer = 2131230975;
        public static int round = 2131230976;
        public static int rounded_dialog_background = 2131230977;
        public static int search_bac = 2131230978;
        public static int shape_button01 = 2131230979;
        public static int shape_edittext01 = 2131230980;
        public static int shape_toolbar01 = 2131230981;
        public static int shape_toolbar02 = 2131230982;
        public static int spin = 2131230983;
        public static int telegram = 2131230984;
        public static int tk = 2131230986;
        public static int transfer = 2131230989;
        public static int user_name_bg = 2131230990;
        public static int whatsapp = 2131230991;
        public static int withdraw = 2131230992;
    }

    public static final class font {
        private font() {}

        public static int alex_brush = 2131296256;
    }

    public static final class id {
        private id() {}

        public static int backBnt12 = 2131361880;
        public static int backBtn = 2131361881;
        public static int backBtn11 = 2131361882;
        public static int backBtnn44 = 2131361883;
        public static int backbtn33 = 2131361884;
        public static int backbutton = 2131361885;
        public static int bkashNum = 2131361891;
        public static int blanceErningSpin = 2131361892;
        public static int bottomBar = 2131361895;
        public static int bottomBarAdmin = 2131361896;
        public static int btnLogin = 2131361903;
        public static int buy = 2131361905;
        public static int cPassword = 2131361906;
        public static int cardView = 2131361910;
        public static int constraintLayout = 2131361933;
        public static int constraintLayout10 = 2131361934;
        public static int constraintLayout11 = 2131361935;
        public static int constraintLayout2 = 2131361936;
        public static int constraintLayout3 = 2131361937;
        public static int constraintLayout4 = 2131361938;
        public static int constraintLayout5 = 2131361939;
        public static int constraintLayout6 = 2131361940;
        public static int constraintLayout7 = 2131361941;
        public static int constraintLayout8 = 2131361942;
        public static int constraintLayout9 = 2131361943;
        public static int copyBkashNum = 2131361950;
        public static int copyNogodNum = 2131361951;
        public static int currentuserEmail = 2131361956;
        public static int deposit = 2131361967;
        public static int depositAm2 = 2131361968;
        public static int depositAmountEdit = 2131361969;
        public static int depositHistory = 2131361970;
        public static int depositReqAdmin = 2131361971;
        public static int deppositSubmitBtn = 2131361972;
        public static int earning2 = 2131361996;
        public static int email33 = 2131362005;
        public static int emailEdit = 2131362006;
        public static int emailEt = 2131362007;
        public static int emailTel = 2131362008;
        public static int emailUser = 2131362009;
        public static int emailUser2 = 2131362010;
        public static int emailUsers2 = 2131362011;
        public static int emailtitle = 2131362012;
        public static int estReturns = 2131362020;
        public static int estReturns2 = 2131362021;
        public static int estReturns22 = 2131362022;
        public static int expectedReturnEdt = 2131362026;
        public static int expectedReturnEdt2 = 2131362027;
        public static int expectedReturnEdt22 = 2131362028;
        public static int expectedReturnSeek = 2131362029;
        public static int expectedReturnSeek2 = 2131362030;
        public static int expectedReturnSeek22 = 2131362031;
        public static int forgetTv = 2131362046;
        public static int frame = 2131362048;
        public static int frameAdmin = 2131362049;
        public static int home = 2131362065;
        public static int icoleIv = 2131362069;
        public static int imageView = 2131362076;
        public static int imageView2 = 2131362077;
        public static int imageView3 = 2131362078;
        public static int investAmount = 2131362083;
        public static int investAmount2 = 2131362084;
        public static int investAmount22 = 2131362085;
        public static int logOut = 2131362103;
        public static int loginBtn = 2131362104;
        public static int loginbtn = 2131362105;
        public static int lwv = 2131362107;
        public static int main = 2131362109;
        public static int mainBl = 2131362110;
        public static int mainBl1 = 2131362111;
        public static int marqueText = 2131362112;
        public static int menu_admin = 2131362138;
        public static int menu_bkash = 2131362139;
        public static int menu_completed = 2131362140;
        public static int menu_nagad = 2131362141;
        public static int menu_rejected = 2131362142;
        public static int menu_user = 2131362143;
        public static int menu_valid_user = 2131362144;
        public static int monthlyInvestEdt = 2131362154;
        public static int monthlyInvestEdt2 = 2131362155;
        public static int monthlyInvestEdt22 = 2131362156;
        public static int monthlyInvestSeek = 2131362157;
        public static int monthlyInvestSeek2 = 2131362158;
        public static int monthlyInvestSeek22 = 2131362159;
        public static int nagadNum = 2131362185;
        public static int nameTel = 2131362186;
        public static int noAcuuntTv = 2131362199;
        public static int number33 = 2131362208;
        public static int numberEdt = 2131362209;
        public static int orderStatus2 = 2131362227;
        public static int orderStatus33 = 2131362228;
        public static int orderTime2 = 2131362229;
        public static int orderTime33 = 2131362230;
        public static int passEt = 2131362240;
        public static int passUser = 2131362241;
        public static int passwordTel = 2131362242;
        public static int passwordtitle = 2131362244;
        public static int paymentMathode2 = 2131362247;
        public static int paymentMathode33 = 2131362248;
        public static int profileAnimationView = 2131362255;
        public static int pymentText = 2131362258;
        public static int recyUsrlist = 2131362262;
        public static int refer = 2131362263;
        public static int registerBtn = 2131362264;
        public static int registerrbtn = 2131362265;
        public static int rl2 = 2131362274;
        public static int searchEt = 2131362287;
        public static int selectPayment = 2131362298;
        public static int selectPaymentMathode = 2131362299;
        public static int selectedMathode = 2131362302;
        public static int spinText = 2131362322;
        public static int start = 2131362333;
        public static int stock = 2131362339;
        public static int telegramAdmin = 2131362359;
        public static int textView = 2131362367;
        public static int textView10 = 2131362368;
        public static int textView11 = 2131362369;
        public static int textView12 = 2131362370;
        public static int textView13 = 2131362371;
        public static int textView14 = 2131362372;
        public static int textView15 = 2131362373;
        public static int textView16 = 2131362374;
        public static int textView17 = 2131362375;
        public static int textView18 = 2131362376;
        public static int textView19 = 2131362377;
        public static int textView2 = 2131362378;
        public static int textView20 = 2131362379;
        public static int textView21 = 2131362380;
        public static int textView2223 = 2131362381;
        public static int textView223 = 2131362382;
        public static int textView23 = 2131362383;
        public static int textView3 = 2131362384;
        public static int textView4 = 2131362385;
        public static int textView5 = 2131362386;
        public static int textView6 = 2131362387;
        public static int textView7 = 2131362388;
        public static int textView8 = 2131362389;
        public static int textView9 = 2131362390;
        public static int timeDate = 2131362401;
        public static int timePeriodEdt = 2131362402;
        public static int timePeriodEdt2 = 2131362403;
        public static int timePeriodEdt22 = 2131362404;
        public static int timePeriodSeek = 2131362405;
        public static int timePeriodSeek2 = 2131362406;
        public static int timePeriodSeek22 = 2131362407;
        public static int toolbarRl = 2131362412;
        public static int totalValue = 2131362417;
        public static int totalValue2 = 2131362418;
        public static int totalValue22 = 2131362419;
        public static int transactionEdit = 2131362421;
        public static int trxId2 = 2131362433;
        public static int tv_spin = 2131362434;
        public static int userTypee = 2131362440;
        public static int whatsAppAdmin = 2131362451;
        public static int whithdrawNum = 2131362452;
        public static int withdraw = 2131362455;
        public static int withdrawAmmount = 2131362456;
        public static int withdrawAmount33 = 2131362457;
        public static int withdrawBtn = 2131362458;
        public static int withdrawHistory = 2131362459;
        public static int withdrawReqAdmin = 2131362460;
    }

    public static final class layout {
        private layout() {}

        public static int activity_dashboard_admin = 2131558428;
        public static int activity_dashboard_user = 2131558429;
        public static int activity_forget = 2131558430;
        public static int activity_login = 2131558431;
        public static int activity_main = 2131558432;
        public static int activity_register = 2131558433;
        public static int activity_splash = 2131558434;
        public static int activity_waiting_users = 2131558435;
        public static int fragment_account = 2131558452;
        public static int fragment_deposit = 2131558453;
        public static int fragment_deposit_request = 2131558454;
        public static int fragment_erning = 2131558455;
        public static int fragment_home = 2131558456;
        public static int fragment_home_admin = 2131558457;
        public static int fragment_refer = 2131558458;
        public static int fragment_tnx_admin = 2131558459;
        public static int fragment_trensetction_user = 2131558460;
        public static int fragment_user_list_admin = 2131558461;
        public static int fragment_withdraw = 2131558462;
        public static int fragment_withraw_request = 2131558463;
        public static int viewholder_deposit_list_admin = 2131558528;
        public static int viewholder_user_list_admin = 2131558529;
        public static int viewholder_withdraw_list_admin = 2131558530;
    }

    public static final class menu {
        private menu() {}

        public static int deposit_status_menu = 2131689472;
        public static int main = 2131689473;
        public static int mainadmin = 2131689474;
        public static int payment_method_menu = 2131689475;
        public static int user_type_menu = 2131689476;
    }

    public static final class mipmap {
        private mipmap() {}

        public static int ic_launcher = 2131755008;
        public static int ic_launcher_round = 2131755009;
    }

    public static final class raw {
        private raw() {}

        public static int wait = 2131886080;
    }

    public static final class string {
        private string() {}

        public static int Deposit = 2131951616;
        public static int Transactions = 2131951617;
        public static int account = 2131951645;
        public static int account2 = 2131951646;
        public static int app_name = 2131951648;
        public static int hello_blank_fragment = 2131951673;
        public static int home = 2131951675;
        public static int home2 = 2131951676;
        public static int new_user_register_here = 2131951781;
        public static int please_login = 2131951787;
    }

    public static final class style {
        private style() {}

        public static int Base_Theme_SIPMUTUALFANDS = 2132017272;
        public static int Theme_SIPMUTUALFANDS = 2132017781;
    }

    public static final class xml {
        private xml() {}

        public static int backup_rules = 2132148224;
        public static int data_extraction_rules = 2132148225;
        public static int network_security_config = 2132148226;
    }
}
