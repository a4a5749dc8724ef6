package com.minetec.slingselect_free;

public final class R {
    private R() {
    }

    public static final class color {
        public static int colorAccent = 2131034161;
        public static int colorPrimary = 2131034162;
        public static int colorPrimaryDark = 2131034163;

        private color() {
        }
    }

    public static final class dimen {
        public static int button_height = 2131099732;
        public static int button_textSize = 2131099733;
        public static int button_width = 2131099734;
        public static int edit_height = 2131099797;
        public static int edit_textSize = 2131099798;
        public static int edit_width = 2131099799;
        public static int edit_width_smol = 2131099800;
        public static int fab_margin = 2131099801;
        public static int imageButton_size = 2131099812;
        public static int imageButton_smol_size = 2131099813;
        public static int image_size = 2131099814;
        public static int label_textSize = 2131099818;

        private dimen() {
        }
    }

    public static final class drawable {
        public static int background = 2131165308;
        public static int dstu = 2131165341;
        public static int dstu_en_1492_1_2016 = 2131165342;
        public static int dstu_en_818_4_2017 = 2131165343;
        public static int edittext_style_states = 2131165344;
        public static int ic_action_help_outline = 2131165347;
        public static int ic_document_icon = 2131165351;
        public static int ic_launcher_background = 2131165353;
        public static int ic_launcher_foreground = 2131165354;
        public static int image_2_1 = 2131165363;
        public static int image_2_2 = 2131165364;
        public static int image_2_3 = 2131165365;
        public static int image_3_1 = 2131165366;
        public static int image_3_2 = 2131165367;
        public static int image_4_1 = 2131165368;
        public static int image_4_2 = 2131165369;
        public static int image_4_3 = 2131165370;
        public static int rounded_button = 2131165442;
        public static int separator = 2131165443;
        public static int separator_land = 2131165444;
        public static int tu = 2131165448;

        private drawable() {
        }
    }

    public static final class id {
        public static int action_DSTU = 2131230771;
        public static int action_Help = 2131230772;
        public static int action_TU = 2131230773;
        public static int action_settings = 2131230790;
        public static int activity_dstu_en_1492_1 = 2131230794;
        public static int activity_dstu_en_818_4 = 2131230795;
        public static int appBarLayout = 2131230808;
        public static int appBarLayout2 = 2131230809;
        public static int button = 2131230833;
        public static int button01 = 2131230834;
        public static int button02 = 2131230835;
        public static int button03 = 2131230836;
        public static int button1 = 2131230837;
        public static int button2 = 2131230838;
        public static int button3 = 2131230839;
        public static int button6 = 2131230840;
        public static int coordinatorLayout = 2131230873;
        public static int editAndle = 2131230916;
        public static int editAndle1 = 2131230917;
        public static int editAndle2 = 2131230918;
        public static int editDeep = 2131230919;
        public static int editDeep2 = 2131230920;
        public static int editDiametr = 2131230921;
        public static int editHeight = 2131230922;
        public static int editLength = 2131230923;
        public static int editLength2 = 2131230924;
        public static int editLength3 = 2131230925;
        public static int editLineLength = 2131230926;
        public static int editLineLength1 = 2131230927;
        public static int editLineLength2 = 2131230928;
        public static int editMassa = 2131230929;
        public static int editMassa2 = 2131230930;
        public static int editRadius = 2131230931;
        public static int frameLayout1 = 2131230957;
        public static int frameLayout2 = 2131230958;
        public static int frameLayout3 = 2131230959;
        public static int guideline3 = 2131230970;
        public static int imageButton1 = 2131230984;
        public static int imageButton2 = 2131230985;
        public static int imageButton3 = 2131230986;
        public static int imageButton4 = 2131230987;
        public static int imageButton5 = 2131230988;
        public static int imageButton7 = 2131230989;
        public static int imageButton8 = 2131230990;
        public static int imageButton9 = 2131230991;
        public static int imageView = 2131230992;
        public static int imageView1 = 2131230993;
        public static int imageView2 = 2131230994;
        public static int imageView3 = 2131230995;
        public static int imageView4 = 2131230996;
        public static int main_content = 2131231019;
        public static int myHscroll = 2131231079;
        public static int myVscroll = 2131231080;
        public static int pro_version = 2131231134;
        public static int scroll = 2131231153;
        public static int seekBar = 2131231168;
        public static int textDiam = 2131231226;
        public static int textDiam1 = 2131231227;
        public static int textDiam1_2 = 2131231228;
        public static int textDiam1_4 = 2131231229;
        public static int textDiam2 = 2131231230;
        public static int textDiam2_2 = 2131231231;
        public static int textDiam2_4 = 2131231232;
        public static int textError = 2131231234;
        public static int textError1_4 = 2131231235;
        public static int textError2_2 = 2131231236;
        public static int textError2_4 = 2131231237;
        public static int textForce = 2131231238;
        public static int textForce1 = 2131231239;
        public static int textForce1_2 = 2131231240;
        public static int textForce1_4 = 2131231241;
        public static int textForce2 = 2131231242;
        public static int textForce2_2 = 2131231243;
        public static int textForce2_4 = 2131231244;
        public static int textStrop = 2131231248;
        public static int textStrop1_4 = 2131231249;
        public static int textStrop2_2 = 2131231250;
        public static int textStrop2_4 = 2131231251;
        public static int textStropDCTU = 2131231252;
        public static int textStropDCTU1_4 = 2131231253;
        public static int textStropDCTU2_2 = 2131231254;
        public static int textStropDCTU2_4 = 2131231255;
        public static int textView = 2131231257;
        public static int textView10 = 2131231258;
        public static int textView11 = 2131231259;
        public static int textView12 = 2131231260;
        public static int textView13 = 2131231261;
        public static int textView14 = 2131231262;
        public static int textView15 = 2131231263;
        public static int textView16 = 2131231264;
        public static int textView17 = 2131231265;
        public static int textView18 = 2131231266;
        public static int textView19 = 2131231267;
        public static int textView2 = 2131231268;
        public static int textView20 = 2131231269;
        public static int textView21 = 2131231270;
        public static int textView22 = 2131231271;
        public static int textView23 = 2131231272;
        public static int textView24 = 2131231273;
        public static int textView25 = 2131231274;
        public static int textView26 = 2131231275;
        public static int textView28 = 2131231276;
        public static int textView29 = 2131231277;
        public static int textView3 = 2131231278;
        public static int textView30 = 2131231279;
        public static int textView31 = 2131231280;
        public static int textView32 = 2131231281;
        public static int textView33 = 2131231282;
        public static int textView35 = 2131231283;
        public static int textView37 = 2131231284;
        public static int textView4 = 2131231285;
        public static int textView40 = 2131231286;
        public static int textView43 = 2131231287;
        public static int textView45 = 2131231288;
        public static int textView46 = 2131231289;
        public static int textView47 = 2131231290;
        public static int textView48 = 2131231291;
        public static int textView49 = 2131231292;
        public static int textView5 = 2131231293;
        public static int textView50 = 2131231294;
        public static int textView51 = 2131231295;
        public static int textView52 = 2131231296;
        public static int textView53 = 2131231297;
        public static int textView54 = 2131231298;
        public static int textView56 = 2131231299;
        public static int textView57 = 2131231300;
        public static int textView6 = 2131231301;
        public static int textView7 = 2131231302;
        public static int textView8 = 2131231303;
        public static int textView9 = 2131231304;
        public static int textViewVersionName = 2131231305;
        public static int toolbar = 2131231320;
        public static int view = 2131231338;
        public static int view13 = 2131231339;
        public static int view15 = 2131231340;
        public static int view16 = 2131231341;
        public static int view2 = 2131231342;
        public static int view3 = 2131231343;
        public static int view4 = 2131231344;
        public static int view5 = 2131231345;
        public static int view6 = 2131231346;
        public static int view7 = 2131231347;
        public static int view8 = 2131231348;
        public static int view9 = 2131231349;

        private id() {
        }
    }

    public static final class layout {
        public static int activity_dstu = 2131427356;
        public static int activity_dstu_en_1492_1 = 2131427357;
        public static int activity_dstu_en_818_4 = 2131427358;
        public static int activity_four_lines_notsymmetrical = 2131427359;
        public static int activity_four_lines_symmetrical = 2131427360;
        public static int activity_help = 2131427361;
        public static int activity_main = 2131427362;
        public static int activity_settings = 2131427363;
        public static int activity_tree_lines_symmetrical = 2131427364;
        public static int activity_tu = 2131427365;
        public static int activity_two_lines_notsymmetrical = 2131427366;
        public static int activity_two_lines_symmetrical = 2131427367;
        public static int activity_vubor_stropovki2 = 2131427368;
        public static int activity_vubor_stropovki3 = 2131427369;
        public static int activity_vubor_stropovki4 = 2131427370;
        public static int dialog = 2131427390;

        private layout() {
        }
    }

    public static final class menu {
        public static int menu_main = 2131558400;

        private menu() {
        }
    }

    public static final class mipmap {
        public static int ic_launcher = 2131623936;
        public static int ic_launcher_round = 2131623937;

        private mipmap() {
        }
    }

    public static final class string {
        public static int Button_Cancel = 2131755008;
        public static int DSTU = 2131755009;
        public static int DSTU_EN_1492_1 = 2131755010;
        public static int DSTU_EN_818_4 = 2131755011;
        public static int Dialog_Text = 2131755012;
        public static int Pro_version = 2131755013;
        public static int TU = 2131755014;
        public static int action_help = 2131755042;
        public static int action_settings = 2131755043;
        public static int app_name = 2131755045;
        public static int cheture_ne_simetr_vetvi = 2131755056;
        public static int cheture_simetr_vetvi = 2131755057;
        public static int cheture_vetvi = 2131755058;
        public static int diam_stropa = 2131755079;
        public static int dve_ne_simetr_vetvi = 2131755080;
        public static int dve_simetr_vetvi = 2131755081;
        public static int dve_vetvi = 2131755082;
        public static int dvumy_cranami = 2131755083;
        public static int dvumy_kranami = 2131755084;
        public static int help = 2131755093;
        public static int na_polotence = 2131755197;
        public static int na_polotence_ne_simetr_vetvi = 2131755198;
        public static int na_polotence_simetr_vetvi = 2131755199;
        public static int nagruzka_na_levuy_strop = 2131755200;
        public static int nagruzka_na_levyu_vetv = 2131755201;
        public static int nagruzka_na_pravuy_strop = 2131755202;
        public static int nagruzka_na_pravyu_vetv = 2131755203;
        public static int nagruzka_na_strop_bolshaja = 2131755204;
        public static int nagruzka_na_vetv = 2131755205;
        public static int nagruzka_na_vetv_0_75 = 2131755206;
        public static int net_browser = 2131755210;
        public static int nevernue_danue = 2131755211;
        public static int predupregdenie_v_nastroikax = 2131755227;
        public static int pri_ispolzovanii_2_stropov = 2131755228;
        public static int pri_ispolzovanii_4_stropov = 2131755229;
        public static int primer_knopki = 2131755230;
        public static int primer_teksta = 2131755231;
        public static int rekomend_strop = 2131755232;
        public static int sbros = 2131755240;
        public static int seredina_na_kryke = 2131755245;
        public static int strop_korotkii = 2131755249;
        public static int tri_ne_simetr_vetvi = 2131755250;
        public static int tri_simetr_vetvi = 2131755251;
        public static int tri_vetvi = 2131755252;
        public static int vusota_malay = 2131755253;

        private string() {
        }
    }

    public static final class style {
        public static int AppTheme = 2131820555;
        public static int AppTheme_AppBarOverlay = 2131820556;
        public static int AppTheme_NoActionBar = 2131820557;
        public static int AppTheme_PopupOverlay = 2131820558;
        public static int AppTheme_SeekBar = 2131820559;
        public static int Base_Theme_Google_Play_Project_2024 = 2131820638;
        public static int Theme_Google_Play_Project_2024 = 2131821101;

        private style() {
        }
    }

    public static final class xml {
        public static int shortcuts = 2131951618;

        private xml() {
        }
    }
}
