package com.talsaria.money.customer.mmunclaimedremittance;

public final class R
{
    public static final class dimen
    {
        public static final int _100sdp = 0x7f070000;

        public static final int _100ssp = 0x7f070001;

        public static final int _101sdp = 0x7f070002;

        public static final int _102sdp = 0x7f070003;

        public static final int _103sdp = 0x7f070004;

        public static final int _104sdp = 0x7f070005;

        public static final int _105sdp = 0x7f070006;

        public static final int _106sdp = 0x7f070007;

        public static final int _107sdp = 0x7f070008;

        public static final int _108sdp = 0x7f070009;

        public static final int _109sdp = 0x7f07000a;

        public static final int _10sdp = 0x7f07000b;

        public static final int _10ssp = 0x7f07000c;

        public static final int _110sdp = 0x7f07000d;

        public static final int _111sdp = 0x7f07000e;

        public static final int _112sdp = 0x7f07000f;

        public static final int _113sdp = 0x7f070010;

        public static final int _114sdp = 0x7f070011;

        public static final int _115sdp = 0x7f070012;

        public static final int _116sdp = 0x7f070013;

        public static final int _117sdp = 0x7f070014;

        public static final int _118sdp = 0x7f070015;

        public static final int _119sdp = 0x7f070016;

        public static final int _11sdp = 0x7f070017;

        public static final int _11ssp = 0x7f070018;

        public static final int _120sdp = 0x7f070019;

        public static final int _121sdp = 0x7f07001a;

        public static final int _122sdp = 0x7f07001b;

        public static final int _123sdp = 0x7f07001c;

        public static final int _124sdp = 0x7f07001d;

        public static final int _125sdp = 0x7f07001e;

        public static final int _126sdp = 0x7f07001f;

        public static final int _127sdp = 0x7f070020;

        public static final int _128sdp = 0x7f070021;

        public static final int _129sdp = 0x7f070022;

        public static final int _12sdp = 0x7f070023;

        public static final int _12ssp = 0x7f070024;

        public static final int _130sdp = 0x7f070025;

        public static final int _131sdp = 0x7f070026;

        public static final int _132sdp = 0x7f070027;

        public static final int _133sdp = 0x7f070028;

        public static final int _134sdp = 0x7f070029;

        public static final int _135sdp = 0x7f07002a;

        public static final int _136sdp = 0x7f07002b;

        public static final int _137sdp = 0x7f07002c;

        public static final int _138sdp = 0x7f07002d;

        public static final int _139sdp = 0x7f07002e;

        public static final int _13sdp = 0x7f07002f;

        public static final int _13ssp = 0x7f070030;

        public static final int _140sdp = 0x7f070031;

        public static final int _141sdp = 0x7f070032;

        public static final int _142sdp = 0x7f070033;

        public static final int _143sdp = 0x7f070034;

        public static final int _144sdp = 0x7f070035;

        public static final int _145sdp = 0x7f070036;

        public static final int _146sdp = 0x7f070037;

        public static final int _147sdp = 0x7f070038;

        public static final int _148sdp = 0x7f070039;

        public static final int _149sdp = 0x7f07003a;

        public static final int _14sdp = 0x7f07003b;

        public static final int _14ssp = 0x7f07003c;

        public static final int _150sdp = 0x7f07003d;

        public static final int _151sdp = 0x7f07003e;

        public static final int _152sdp = 0x7f07003f;

        public static final int _153sdp = 0x7f070040;

        public static final int _154sdp = 0x7f070041;

        public static final int _155sdp = 0x7f070042;

        public static final int _156sdp = 0x7f070043;

        public static final int _157sdp = 0x7f070044;

        public static final int _158sdp = 0x7f070045;

        public static final int _159sdp = 0x7f070046;

        public static final int _15sdp = 0x7f070047;

        public static final int _15ssp = 0x7f070048;

        public static final int _160sdp = 0x7f070049;

        public static final int _161sdp = 0x7f07004a;

        public static final int _162sdp = 0x7f07004b;

        public static final int _163sdp = 0x7f07004c;

        public static final int _164sdp = 0x7f07004d;

        public static final int _165sdp = 0x7f07004e;

        public static final int _166sdp = 0x7f07004f;

        public static final int _167sdp = 0x7f070050;

        public static final int _168sdp = 0x7f070051;

        public static final int _169sdp = 0x7f070052;

        public static final int _16sdp = 0x7f070053;

        public static final int _16ssp = 0x7f070054;

        public static final int _170sdp = 0x7f070055;

        public static final int _171sdp = 0x7f070056;

        public static final int _172sdp = 0x7f070057;

        public static final int _173sdp = 0x7f070058;

        public static final int _174sdp = 0x7f070059;

        public static final int _175sdp = 0x7f07005a;

        public static final int _176sdp = 0x7f07005b;

        public static final int _177sdp = 0x7f07005c;

        public static final int _178sdp = 0x7f07005d;

        public static final int _179sdp = 0x7f07005e;

        public static final int _17sdp = 0x7f07005f;

        public static final int _17ssp = 0x7f070060;

        public static final int _180sdp = 0x7f070061;

        public static final int _181sdp = 0x7f070062;

        public static final int _182sdp = 0x7f070063;

        public static final int _183sdp = 0x7f070064;

        public static final int _184sdp = 0x7f070065;

        public static final int _185sdp = 0x7f070066;

        public static final int _186sdp = 0x7f070067;

        public static final int _187sdp = 0x7f070068;

        public static final int _188sdp = 0x7f070069;

        public static final int _189sdp = 0x7f07006a;

        public static final int _18sdp = 0x7f07006b;

        public static final int _18ssp = 0x7f07006c;

        public static final int _190sdp = 0x7f07006d;

        public static final int _191sdp = 0x7f07006e;

        public static final int _192sdp = 0x7f07006f;

        public static final int _193sdp = 0x7f070070;

        public static final int _194sdp = 0x7f070071;

        public static final int _195sdp = 0x7f070072;

        public static final int _196sdp = 0x7f070073;

        public static final int _197sdp = 0x7f070074;

        public static final int _198sdp = 0x7f070075;

        public static final int _199sdp = 0x7f070076;

        public static final int _19sdp = 0x7f070077;

        public static final int _19ssp = 0x7f070078;

        public static final int _1sdp = 0x7f070079;

        public static final int _1ssp = 0x7f07007a;

        public static final int _200sdp = 0x7f07007b;

        public static final int _201sdp = 0x7f07007c;

        public static final int _202sdp = 0x7f07007d;

        public static final int _203sdp = 0x7f07007e;

        public static final int _204sdp = 0x7f07007f;

        public static final int _205sdp = 0x7f070080;

        public static final int _206sdp = 0x7f070081;

        public static final int _207sdp = 0x7f070082;

        public static final int _208sdp = 0x7f070083;

        public static final int _209sdp = 0x7f070084;

        public static final int _20sdp = 0x7f070085;

        public static final int _20ssp = 0x7f070086;

        public static final int _210sdp = 0x7f070087;

        public static final int _211sdp = 0x7f070088;

        public static final int _212sdp = 0x7f070089;

        public static final int _213sdp = 0x7f07008a;

        public static final int _214sdp = 0x7f07008b;

        public static final int _215sdp = 0x7f07008c;

        public static final int _216sdp = 0x7f07008d;

        public static final int _217sdp = 0x7f07008e;

        public static final int _218sdp = 0x7f07008f;

        public static final int _219sdp = 0x7f070090;

        public static final int _21sdp = 0x7f070091;

        public static final int _21ssp = 0x7f070092;

        public static final int _220sdp = 0x7f070093;

        public static final int _221sdp = 0x7f070094;

        public static final int _222sdp = 0x7f070095;

        public static final int _223sdp = 0x7f070096;

        public static final int _224sdp = 0x7f070097;

        public static final int _225sdp = 0x7f070098;

        public static final int _226sdp = 0x7f070099;

        public static final int _227sdp = 0x7f07009a;

        public static final int _228sdp = 0x7f07009b;

        public static final int _229sdp = 0x7f07009c;

        public static final int _22sdp = 0x7f07009d;

        public static final int _22ssp = 0x7f07009e;

        public static final int _230sdp = 0x7f07009f;

        public static final int _231sdp = 0x7f0700a0;

        public static final int _232sdp = 0x7f0700a1;

        public static final int _233sdp = 0x7f0700a2;

        public static final int _234sdp = 0x7f0700a3;

        public static final int _235sdp = 0x7f0700a4;

        public static final int _236sdp = 0x7f0700a5;

        public static final int _237sdp = 0x7f0700a6;

        public static final int _238sdp = 0x7f0700a7;

        public static final int _239sdp = 0x7f0700a8;

        public static final int _23sdp = 0x7f0700a9;

        public static final int _23ssp = 0x7f0700aa;

        public static final int _240sdp = 0x7f0700ab;

        public static final int _241sdp = 0x7f0700ac;

        public static final int _242sdp = 0x7f0700ad;

        public static final int _243sdp = 0x7f0700ae;

        public static final int _244sdp = 0x7f0700af;

        public static final int _245sdp = 0x7f0700b0;

        public static final int _246sdp = 0x7f0700b1;

        public static final int _247sdp = 0x7f0700b2;

        public static final int _248sdp = 0x7f0700b3;

        public static final int _249sdp = 0x7f0700b4;

        public static final int _24sdp = 0x7f0700b5;

        public static final int _24ssp = 0x7f0700b6;

        public static final int _250sdp = 0x7f0700b7;

        public static final int _251sdp = 0x7f0700b8;

        public static final int _252sdp = 0x7f0700b9;

        public static final int _253sdp = 0x7f0700ba;

        public static final int _254sdp = 0x7f0700bb;

        public static final int _255sdp = 0x7f0700bc;

        public static final int _256sdp = 0x7f0700bd;

        public static final int _257sdp = 0x7f0700be;

        public static final int _258sdp = 0x7f0700bf;

        public static final int _259sdp = 0x7f0700c0;

        public static final int _25sdp = 0x7f0700c1;

        public static final int _25ssp = 0x7f0700c2;

        public static final int _260sdp = 0x7f0700c3;

        public static final int _261sdp = 0x7f0700c4;

        public static final int _262sdp = 0x7f0700c5;

        public static final int _263sdp = 0x7f0700c6;

        public static final int _264sdp = 0x7f0700c7;

        public static final int _265sdp = 0x7f0700c8;

        public static final int _266sdp = 0x7f0700c9;

        public static final int _267sdp = 0x7f0700ca;

        public static final int _268sdp = 0x7f0700cb;

        public static final int _269sdp = 0x7f0700cc;

        public static final int _26sdp = 0x7f0700cd;

        public static final int _26ssp = 0x7f0700ce;

        public static final int _270sdp = 0x7f0700cf;

        public static final int _271sdp = 0x7f0700d0;

        public static final int _272sdp = 0x7f0700d1;

        public static final int _273sdp = 0x7f0700d2;

        public static final int _274sdp = 0x7f0700d3;

        public static final int _275sdp = 0x7f0700d4;

        public static final int _276sdp = 0x7f0700d5;

        public static final int _277sdp = 0x7f0700d6;

        public static final int _278sdp = 0x7f0700d7;

        public static final int _279sdp = 0x7f0700d8;

        public static final int _27sdp = 0x7f0700d9;

        public static final int _27ssp = 0x7f0700da;

        public static final int _280sdp = 0x7f0700db;

        public static final int _281sdp = 0x7f0700dc;

        public static final int _282sdp = 0x7f0700dd;

        public static final int _283sdp = 0x7f0700de;

        public static final int _284sdp = 0x7f0700df;

        public static final int _285sdp = 0x7f0700e0;

        public static final int _286sdp = 0x7f0700e1;

        public static final int _287sdp = 0x7f0700e2;

        public static final int _288sdp = 0x7f0700e3;

        public static final int _289sdp = 0x7f0700e4;

        public static final int _28sdp = 0x7f0700e5;

        public static final int _28ssp = 0x7f0700e6;

        public static final int _290sdp = 0x7f0700e7;

        public static final int _291sdp = 0x7f0700e8;

        public static final int _292sdp = 0x7f0700e9;

        public static final int _293sdp = 0x7f0700ea;

        public static final int _294sdp = 0x7f0700eb;

        public static final int _295sdp = 0x7f0700ec;

        public static final int _296sdp = 0x7f0700ed;

        public static final int _297sdp = 0x7f0700ee;

        public static final int _298sdp = 0x7f0700ef;

        public static final int _299sdp = 0x7f0700f0;

        public static final int _29sdp = 0x7f0700f1;

        public static final int _29ssp = 0x7f0700f2;

        public static final int _2sdp = 0x7f0700f3;

        public static final int _2ssp = 0x7f0700f4;

        public static final int _300sdp = 0x7f0700f5;

        public static final int _301sdp = 0x7f0700f6;

        public static final int _302sdp = 0x7f0700f7;

        public static final int _303sdp = 0x7f0700f8;

        public static final int _304sdp = 0x7f0700f9;

        public static final int _305sdp = 0x7f0700fa;

        public static final int _306sdp = 0x7f0700fb;

        public static final int _307sdp = 0x7f0700fc;

        public static final int _308sdp = 0x7f0700fd;

        public static final int _309sdp = 0x7f0700fe;

        public static final int _30sdp = 0x7f0700ff;

        public static final int _30ssp = 0x7f070100;

        public static final int _310sdp = 0x7f070101;

        public static final int _311sdp = 0x7f070102;

        public static final int _312sdp = 0x7f070103;

        public static final int _313sdp = 0x7f070104;

        public static final int _314sdp = 0x7f070105;

        public static final int _315sdp = 0x7f070106;

        public static final int _316sdp = 0x7f070107;

        public static final int _317sdp = 0x7f070108;

        public static final int _318sdp = 0x7f070109;

        public static final int _319sdp = 0x7f07010a;

        public static final int _31sdp = 0x7f07010b;

        public static final int _31ssp = 0x7f07010c;

        public static final int _320sdp = 0x7f07010d;

        public static final int _321sdp = 0x7f07010e;

        public static final int _322sdp = 0x7f07010f;

        public static final int _323sdp = 0x7f070110;

        public static final int _324sdp = 0x7f070111;

        public static final int _325sdp = 0x7f070112;

        public static final int _326sdp = 0x7f070113;

        public static final int _327sdp = 0x7f070114;

        public static final int _328sdp = 0x7f070115;

        public static final int _329sdp = 0x7f070116;

        public static final int _32sdp = 0x7f070117;

        public static final int _32ssp = 0x7f070118;

        public static final int _330sdp = 0x7f070119;

        public static final int _331sdp = 0x7f07011a;

        public static final int _332sdp = 0x7f07011b;

        public static final int _333sdp = 0x7f07011c;

        public static final int _334sdp = 0x7f07011d;

        public static final int _335sdp = 0x7f07011e;

        public static final int _336sdp = 0x7f07011f;

        public static final int _337sdp = 0x7f070120;

        public static final int _338sdp = 0x7f070121;

        public static final int _339sdp = 0x7f070122;

        public static final int _33sdp = 0x7f070123;

        public static final int _33ssp = 0x7f070124;

        public static final int _340sdp = 0x7f070125;

        public static final int _341sdp = 0x7f070126;

        public static final int _342sdp = 0x7f070127;

        public static final int _343sdp = 0x7f070128;

        public static final int _344sdp = 0x7f070129;

        public static final int _345sdp = 0x7f07012a;

        public static final int _346sdp = 0x7f07012b;

        public static final int _347sdp = 0x7f07012c;

        public static final int _348sdp = 0x7f07012d;

        public static final int _349sdp = 0x7f07012e;

        public static final int _34sdp = 0x7f07012f;

        public static final int _34ssp = 0x7f070130;

        public static final int _350sdp = 0x7f070131;

        public static final int _351sdp = 0x7f070132;

        public static final int _352sdp = 0x7f070133;

        public static final int _353sdp = 0x7f070134;

        public static final int _354sdp = 0x7f070135;

        public static final int _355sdp = 0x7f070136;

        public static final int _356sdp = 0x7f070137;

        public static final int _357sdp = 0x7f070138;

        public static final int _358sdp = 0x7f070139;

        public static final int _359sdp = 0x7f07013a;

        public static final int _35sdp = 0x7f07013b;

        public static final int _35ssp = 0x7f07013c;

        public static final int _360sdp = 0x7f07013d;

        public static final int _361sdp = 0x7f07013e;

        public static final int _362sdp = 0x7f07013f;

        public static final int _363sdp = 0x7f070140;

        public static final int _364sdp = 0x7f070141;

        public static final int _365sdp = 0x7f070142;

        public static final int _366sdp = 0x7f070143;

        public static final int _367sdp = 0x7f070144;

        public static final int _368sdp = 0x7f070145;

        public static final int _369sdp = 0x7f070146;

        public static final int _36sdp = 0x7f070147;

        public static final int _36ssp = 0x7f070148;

        public static final int _370sdp = 0x7f070149;

        public static final int _371sdp = 0x7f07014a;

        public static final int _372sdp = 0x7f07014b;

        public static final int _373sdp = 0x7f07014c;

        public static final int _374sdp = 0x7f07014d;

        public static final int _375sdp = 0x7f07014e;

        public static final int _376sdp = 0x7f07014f;

        public static final int _377sdp = 0x7f070150;

        public static final int _378sdp = 0x7f070151;

        public static final int _379sdp = 0x7f070152;

        public static final int _37sdp = 0x7f070153;

        public static final int _37ssp = 0x7f070154;

        public static final int _380sdp = 0x7f070155;

        public static final int _381sdp = 0x7f070156;

        public static final int _382sdp = 0x7f070157;

        public static final int _383sdp = 0x7f070158;

        public static final int _384sdp = 0x7f070159;

        public static final int _385sdp = 0x7f07015a;

        public static final int _386sdp = 0x7f07015b;

        public static final int _387sdp = 0x7f07015c;

        public static final int _388sdp = 0x7f07015d;

        public static final int _389sdp = 0x7f07015e;

        public static final int _38sdp = 0x7f07015f;

        public static final int _38ssp = 0x7f070160;

        public static final int _390sdp = 0x7f070161;

        public static final int _391sdp = 0x7f070162;

        public static final int _392sdp = 0x7f070163;

        public static final int _393sdp = 0x7f070164;

        public static final int _394sdp = 0x7f070165;

        public static final int _395sdp = 0x7f070166;

        public static final int _396sdp = 0x7f070167;

        public static final int _397sdp = 0x7f070168;

        public static final int _398sdp = 0x7f070169;

        public static final int _399sdp = 0x7f07016a;

        public static final int _39sdp = 0x7f07016b;

        public static final int _39ssp = 0x7f07016c;

        public static final int _3sdp = 0x7f07016d;

        public static final int _3ssp = 0x7f07016e;

        public static final int _400sdp = 0x7f07016f;

        public static final int _401sdp = 0x7f070170;

        public static final int _402sdp = 0x7f070171;

        public static final int _403sdp = 0x7f070172;

        public static final int _404sdp = 0x7f070173;

        public static final int _405sdp = 0x7f070174;

        public static final int _406sdp = 0x7f070175;

        public static final int _407sdp = 0x7f070176;

        public static final int _408sdp = 0x7f070177;

        public static final int _409sdp = 0x7f070178;

        public static final int _40sdp = 0x7f070179;

        public static final int _40ssp = 0x7f07017a;

        public static final int _410sdp = 0x7f07017b;

        public static final int _411sdp = 0x7f07017c;

        public static final int _412sdp = 0x7f07017d;

        public static final int _413sdp = 0x7f07017e;

        public static final int _414sdp = 0x7f07017f;

        public static final int _415sdp = 0x7f070180;

        public static final int _416sdp = 0x7f070181;

        public static final int _417sdp = 0x7f070182;

        public static final int _418sdp = 0x7f070183;

        public static final int _419sdp = 0x7f070184;

        public static final int _41sdp = 0x7f070185;

        public static final int _41ssp = 0x7f070186;

        public static final int _420sdp = 0x7f070187;

        public static final int _421sdp = 0x7f070188;

        public static final int _422sdp = 0x7f070189;

        public static final int _423sdp = 0x7f07018a;

        public static final int _424sdp = 0x7f07018b;

        public static final int _425sdp = 0x7f07018c;

        public static final int _426sdp = 0x7f07018d;

        public static final int _427sdp = 0x7f07018e;

        public static final int _428sdp = 0x7f07018f;

        public static final int _429sdp = 0x7f070190;

        public static final int _42sdp = 0x7f070191;

        public static final int _42ssp = 0x7f070192;

        public static final int _430sdp = 0x7f070193;

        public static final int _431sdp = 0x7f070194;

        public static final int _432sdp = 0x7f070195;

        public static final int _433sdp = 0x7f070196;

        public static final int _434sdp = 0x7f070197;

        public static final int _435sdp = 0x7f070198;

        public static final int _436sdp = 0x7f070199;

        public static final int _437sdp = 0x7f07019a;

        public static final int _438sdp = 0x7f07019b;

        public static final int _439sdp = 0x7f07019c;

        public static final int _43sdp = 0x7f07019d;

        public static final int _43ssp = 0x7f07019e;

        public static final int _440sdp = 0x7f07019f;

        public static final int _441sdp = 0x7f0701a0;

        public static final int _442sdp = 0x7f0701a1;

        public static final int _443sdp = 0x7f0701a2;

        public static final int _444sdp = 0x7f0701a3;

        public static final int _445sdp = 0x7f0701a4;

        public static final int _446sdp = 0x7f0701a5;

        public static final int _447sdp = 0x7f0701a6;

        public static final int _448sdp = 0x7f0701a7;

        public static final int _449sdp = 0x7f0701a8;

        public static final int _44sdp = 0x7f0701a9;

        public static final int _44ssp = 0x7f0701aa;

        public static final int _450sdp = 0x7f0701ab;

        public static final int _451sdp = 0x7f0701ac;

        public static final int _452sdp = 0x7f0701ad;

        public static final int _453sdp = 0x7f0701ae;

        public static final int _454sdp = 0x7f0701af;

        public static final int _455sdp = 0x7f0701b0;

        public static final int _456sdp = 0x7f0701b1;

        public static final int _457sdp = 0x7f0701b2;

        public static final int _458sdp = 0x7f0701b3;

        public static final int _459sdp = 0x7f0701b4;

        public static final int _45sdp = 0x7f0701b5;

        public static final int _45ssp = 0x7f0701b6;

        public static final int _460sdp = 0x7f0701b7;

        public static final int _461sdp = 0x7f0701b8;

        public static final int _462sdp = 0x7f0701b9;

        public static final int _463sdp = 0x7f0701ba;

        public static final int _464sdp = 0x7f0701bb;

        public static final int _465sdp = 0x7f0701bc;

        public static final int _466sdp = 0x7f0701bd;

        public static final int _467sdp = 0x7f0701be;

        public static final int _468sdp = 0x7f0701bf;

        public static final int _469sdp = 0x7f0701c0;

        public static final int _46sdp = 0x7f0701c1;

        public static final int _46ssp = 0x7f0701c2;

        public static final int _470sdp = 0x7f0701c3;

        public static final int _471sdp = 0x7f0701c4;

        public static final int _472sdp = 0x7f0701c5;

        public static final int _473sdp = 0x7f0701c6;

        public static final int _474sdp = 0x7f0701c7;

        public static final int _475sdp = 0x7f0701c8;

        public static final int _476sdp = 0x7f0701c9;

        public static final int _477sdp = 0x7f0701ca;

        public static final int _478sdp = 0x7f0701cb;

        public static final int _479sdp = 0x7f0701cc;

        public static final int _47sdp = 0x7f0701cd;

        public static final int _47ssp = 0x7f0701ce;

        public static final int _480sdp = 0x7f0701cf;

        public static final int _481sdp = 0x7f0701d0;

        public static final int _482sdp = 0x7f0701d1;

        public static final int _483sdp = 0x7f0701d2;

        public static final int _484sdp = 0x7f0701d3;

        public static final int _485sdp = 0x7f0701d4;

        public static final int _486sdp = 0x7f0701d5;

        public static final int _487sdp = 0x7f0701d6;

        public static final int _488sdp = 0x7f0701d7;

        public static final int _489sdp = 0x7f0701d8;

        public static final int _48sdp = 0x7f0701d9;

        public static final int _48ssp = 0x7f0701da;

        public static final int _490sdp = 0x7f0701db;

        public static final int _491sdp = 0x7f0701dc;

        public static final int _492sdp = 0x7f0701dd;

        public static final int _493sdp = 0x7f0701de;

        public static final int _494sdp = 0x7f0701df;

        public static final int _495sdp = 0x7f0701e0;

        public static final int _496sdp = 0x7f0701e1;

        public static final int _497sdp = 0x7f0701e2;

        public static final int _498sdp = 0x7f0701e3;

        public static final int _499sdp = 0x7f0701e4;

        public static final int _49sdp = 0x7f0701e5;

        public static final int _49ssp = 0x7f0701e6;

        public static final int _4sdp = 0x7f0701e7;

        public static final int _4ssp = 0x7f0701e8;

        public static final int _500sdp = 0x7f0701e9;

        public static final int _501sdp = 0x7f0701ea;

        public static final int _502sdp = 0x7f0701eb;

        public static final int _503sdp = 0x7f0701ec;

        public static final int _504sdp = 0x7f0701ed;

        public static final int _505sdp = 0x7f0701ee;

        public static final int _506sdp = 0x7f0701ef;

        public static final int _507sdp = 0x7f0701f0;

        public static final int _508sdp = 0x7f0701f1;

        public static final int _509sdp = 0x7f0701f2;

        public static final int _50sdp = 0x7f0701f3;

        public static final int _50ssp = 0x7f0701f4;

        public static final int _510sdp = 0x7f0701f5;

        public static final int _511sdp = 0x7f0701f6;

        public static final int _512sdp = 0x7f0701f7;

        public static final int _513sdp = 0x7f0701f8;

        public static final int _514sdp = 0x7f0701f9;

        public static final int _515sdp = 0x7f0701fa;

        public static final int _516sdp = 0x7f0701fb;

        public static final int _517sdp = 0x7f0701fc;

        public static final int _518sdp = 0x7f0701fd;

        public static final int _519sdp = 0x7f0701fe;

        public static final int _51sdp = 0x7f0701ff;

        public static final int _51ssp = 0x7f070200;

        public static final int _520sdp = 0x7f070201;

        public static final int _521sdp = 0x7f070202;

        public static final int _522sdp = 0x7f070203;

        public static final int _523sdp = 0x7f070204;

        public static final int _524sdp = 0x7f070205;

        public static final int _525sdp = 0x7f070206;

        public static final int _526sdp = 0x7f070207;

        public static final int _527sdp = 0x7f070208;

        public static final int _528sdp = 0x7f070209;

        public static final int _529sdp = 0x7f07020a;

        public static final int _52sdp = 0x7f07020b;

        public static final int _52ssp = 0x7f07020c;

        public static final int _530sdp = 0x7f07020d;

        public static final int _531sdp = 0x7f07020e;

        public static final int _532sdp = 0x7f07020f;

        public static final int _533sdp = 0x7f070210;

        public static final int _534sdp = 0x7f070211;

        public static final int _535sdp = 0x7f070212;

        public static final int _536sdp = 0x7f070213;

        public static final int _537sdp = 0x7f070214;

        public static final int _538sdp = 0x7f070215;

        public static final int _539sdp = 0x7f070216;

        public static final int _53sdp = 0x7f070217;

        public static final int _53ssp = 0x7f070218;

        public static final int _540sdp = 0x7f070219;

        public static final int _541sdp = 0x7f07021a;

        public static final int _542sdp = 0x7f07021b;

        public static final int _543sdp = 0x7f07021c;

        public static final int _544sdp = 0x7f07021d;

        public static final int _545sdp = 0x7f07021e;

        public static final int _546sdp = 0x7f07021f;

        public static final int _547sdp = 0x7f070220;

        public static final int _548sdp = 0x7f070221;

        public static final int _549sdp = 0x7f070222;

        public static final int _54sdp = 0x7f070223;

        public static final int _54ssp = 0x7f070224;

        public static final int _550sdp = 0x7f070225;

        public static final int _551sdp = 0x7f070226;

        public static final int _552sdp = 0x7f070227;

        public static final int _553sdp = 0x7f070228;

        public static final int _554sdp = 0x7f070229;

        public static final int _555sdp = 0x7f07022a;

        public static final int _556sdp = 0x7f07022b;

        public static final int _557sdp = 0x7f07022c;

        public static final int _558sdp = 0x7f07022d;

        public static final int _559sdp = 0x7f07022e;

        public static final int _55sdp = 0x7f07022f;

        public static final int _55ssp = 0x7f070230;

        public static final int _560sdp = 0x7f070231;

        public static final int _561sdp = 0x7f070232;

        public static final int _562sdp = 0x7f070233;

        public static final int _563sdp = 0x7f070234;

        public static final int _564sdp = 0x7f070235;

        public static final int _565sdp = 0x7f070236;

        public static final int _566sdp = 0x7f070237;

        public static final int _567sdp = 0x7f070238;

        public static final int _568sdp = 0x7f070239;

        public static final int _569sdp = 0x7f07023a;

        public static final int _56sdp = 0x7f07023b;

        public static final int _56ssp = 0x7f07023c;

        public static final int _570sdp = 0x7f07023d;

        public static final int _571sdp = 0x7f07023e;

        public static final int _572sdp = 0x7f07023f;

        public static final int _573sdp = 0x7f070240;

        public static final int _574sdp = 0x7f070241;

        public static final int _575sdp = 0x7f070242;

        public static final int _576sdp = 0x7f070243;

        public static final int _577sdp = 0x7f070244;

        public static final int _578sdp = 0x7f070245;

        public static final int _579sdp = 0x7f070246;

        public static final int _57sdp = 0x7f070247;

        public static final int _57ssp = 0x7f070248;

        public static final int _580sdp = 0x7f070249;

        public static final int _581sdp = 0x7f07024a;

        public static final int _582sdp = 0x7f07024b;

        public static final int _583sdp = 0x7f07024c;

        public static final int _584sdp = 0x7f07024d;

        public static final int _585sdp = 0x7f07024e;

        public static final int _586sdp = 0x7f07024f;

        public static final int _587sdp = 0x7f070250;

        public static final int _588sdp = 0x7f070251;

        public static final int _589sdp = 0x7f070252;

        public static final int _58sdp = 0x7f070253;

        public static final int _58ssp = 0x7f070254;

        public static final int _590sdp = 0x7f070255;

        public static final int _591sdp = 0x7f070256;

        public static final int _592sdp = 0x7f070257;

        public static final int _593sdp = 0x7f070258;

        public static final int _594sdp = 0x7f070259;

        public static final int _595sdp = 0x7f07025a;

        public static final int _596sdp = 0x7f07025b;

        public static final int _597sdp = 0x7f07025c;

        public static final int _598sdp = 0x7f07025d;

        public static final int _599sdp = 0x7f07025e;

        public static final int _59sdp = 0x7f07025f;

        public static final int _59ssp = 0x7f070260;

        public static final int _5sdp = 0x7f070261;

        public static final int _5ssp = 0x7f070262;

        public static final int _600sdp = 0x7f070263;

        public static final int _60sdp = 0x7f070264;

        public static final int _60ssp = 0x7f070265;

        public static final int _61sdp = 0x7f070266;

        public static final int _61ssp = 0x7f070267;

        public static final int _62sdp = 0x7f070268;

        public static final int _62ssp = 0x7f070269;

        public static final int _63sdp = 0x7f07026a;

        public static final int _63ssp = 0x7f07026b;

        public static final int _64sdp = 0x7f07026c;

        public static final int _64ssp = 0x7f07026d;

        public static final int _65sdp = 0x7f07026e;

        public static final int _65ssp = 0x7f07026f;

        public static final int _66sdp = 0x7f070270;

        public static final int _66ssp = 0x7f070271;

        public static final int _67sdp = 0x7f070272;

        public static final int _67ssp = 0x7f070273;

        public static final int _68sdp = 0x7f070274;

        public static final int _68ssp = 0x7f070275;

        public static final int _69sdp = 0x7f070276;

        public static final int _69ssp = 0x7f070277;

        public static final int _6sdp = 0x7f070278;

        public static final int _6ssp = 0x7f070279;

        public static final int _70sdp = 0x7f07027a;

        public static final int _70ssp = 0x7f07027b;

        public static final int _71sdp = 0x7f07027c;

        public static final int _71ssp = 0x7f07027d;

        public static final int _72sdp = 0x7f07027e;

        public static final int _72ssp = 0x7f07027f;

        public static final int _73sdp = 0x7f070280;

        public static final int _73ssp = 0x7f070281;

        public static final int _74sdp = 0x7f070282;

        public static final int _74ssp = 0x7f070283;

        public static final int _75sdp = 0x7f070284;

        public static final int _75ssp = 0x7f070285;

        public static final int _76sdp = 0x7f070286;

        public static final int _76ssp = 0x7f070287;

        public static final int _77sdp = 0x7f070288;

        public static final int _77ssp = 0x7f070289;

        public static final int _78sdp = 0x7f07028a;

        public static final int _78ssp = 0x7f07028b;

        public static final int _79sdp = 0x7f07028c;

        public static final int _79ssp = 0x7f07028d;

        public static final int _7sdp = 0x7f07028e;

        public static final int _7ssp = 0x7f07028f;

        public static final int _80sdp = 0x7f070290;

        public static final int _80ssp = 0x7f070291;

        public static final int _81sdp = 0x7f070292;

        public static final int _81ssp = 0x7f070293;

        public static final int _82sdp = 0x7f070294;

        public static final int _82ssp = 0x7f070295;

        public static final int _83sdp = 0x7f070296;

        public static final int _83ssp = 0x7f070297;

        public static final int _84sdp = 0x7f070298;

        public static final int _84ssp = 0x7f070299;

        public static final int _85sdp = 0x7f07029a;

        public static final int _85ssp = 0x7f07029b;

        public static final int _86sdp = 0x7f07029c;

        public static final int _86ssp = 0x7f07029d;

        public static final int _87sdp = 0x7f07029e;

        public static final int _87ssp = 0x7f07029f;

        public static final int _88sdp = 0x7f0702a0;

        public static final int _88ssp = 0x7f0702a1;

        public static final int _89sdp = 0x7f0702a2;

        public static final int _89ssp = 0x7f0702a3;

        public static final int _8sdp = 0x7f0702a4;

        public static final int _8ssp = 0x7f0702a5;

        public static final int _90sdp = 0x7f0702a6;

        public static final int _90ssp = 0x7f0702a7;

        public static final int _91sdp = 0x7f0702a8;

        public static final int _91ssp = 0x7f0702a9;

        public static final int _92sdp = 0x7f0702aa;

        public static final int _92ssp = 0x7f0702ab;

        public static final int _93sdp = 0x7f0702ac;

        public static final int _93ssp = 0x7f0702ad;

        public static final int _94sdp = 0x7f0702ae;

        public static final int _94ssp = 0x7f0702af;

        public static final int _95sdp = 0x7f0702b0;

        public static final int _95ssp = 0x7f0702b1;

        public static final int _96sdp = 0x7f0702b2;

        public static final int _96ssp = 0x7f0702b3;

        public static final int _97sdp = 0x7f0702b4;

        public static final int _97ssp = 0x7f0702b5;

        public static final int _98sdp = 0x7f0702b6;

        public static final int _98ssp = 0x7f0702b7;

        public static final int _99sdp = 0x7f0702b8;

        public static final int _99ssp = 0x7f0702b9;

        public static final int _9sdp = 0x7f0702ba;

        public static final int _9ssp = 0x7f0702bb;

        public static final int _minus10sdp = 0x7f0702bc;

        public static final int _minus11sdp = 0x7f0702bd;

        public static final int _minus12sdp = 0x7f0702be;

        public static final int _minus13sdp = 0x7f0702bf;

        public static final int _minus14sdp = 0x7f0702c0;

        public static final int _minus15sdp = 0x7f0702c1;

        public static final int _minus16sdp = 0x7f0702c2;

        public static final int _minus17sdp = 0x7f0702c3;

        public static final int _minus18sdp = 0x7f0702c4;

        public static final int _minus19sdp = 0x7f0702c5;

        public static final int _minus1sdp = 0x7f0702c6;

        public static final int _minus20sdp = 0x7f0702c7;

        public static final int _minus21sdp = 0x7f0702c8;

        public static final int _minus22sdp = 0x7f0702c9;

        public static final int _minus23sdp = 0x7f0702ca;

        public static final int _minus24sdp = 0x7f0702cb;

        public static final int _minus25sdp = 0x7f0702cc;

        public static final int _minus26sdp = 0x7f0702cd;

        public static final int _minus27sdp = 0x7f0702ce;

        public static final int _minus28sdp = 0x7f0702cf;

        public static final int _minus29sdp = 0x7f0702d0;

        public static final int _minus2sdp = 0x7f0702d1;

        public static final int _minus30sdp = 0x7f0702d2;

        public static final int _minus31sdp = 0x7f0702d3;

        public static final int _minus32sdp = 0x7f0702d4;

        public static final int _minus33sdp = 0x7f0702d5;

        public static final int _minus34sdp = 0x7f0702d6;

        public static final int _minus35sdp = 0x7f0702d7;

        public static final int _minus36sdp = 0x7f0702d8;

        public static final int _minus37sdp = 0x7f0702d9;

        public static final int _minus38sdp = 0x7f0702da;

        public static final int _minus39sdp = 0x7f0702db;

        public static final int _minus3sdp = 0x7f0702dc;

        public static final int _minus40sdp = 0x7f0702dd;

        public static final int _minus41sdp = 0x7f0702de;

        public static final int _minus42sdp = 0x7f0702df;

        public static final int _minus43sdp = 0x7f0702e0;

        public static final int _minus44sdp = 0x7f0702e1;

        public static final int _minus45sdp = 0x7f0702e2;

        public static final int _minus46sdp = 0x7f0702e3;

        public static final int _minus47sdp = 0x7f0702e4;

        public static final int _minus48sdp = 0x7f0702e5;

        public static final int _minus49sdp = 0x7f0702e6;

        public static final int _minus4sdp = 0x7f0702e7;

        public static final int _minus50sdp = 0x7f0702e8;

        public static final int _minus51sdp = 0x7f0702e9;

        public static final int _minus52sdp = 0x7f0702ea;

        public static final int _minus53sdp = 0x7f0702eb;

        public static final int _minus54sdp = 0x7f0702ec;

        public static final int _minus55sdp = 0x7f0702ed;

        public static final int _minus56sdp = 0x7f0702ee;

        public static final int _minus57sdp = 0x7f0702ef;

        public static final int _minus58sdp = 0x7f0702f0;

        public static final int _minus59sdp = 0x7f0702f1;

        public static final int _minus5sdp = 0x7f0702f2;

        public static final int _minus60sdp = 0x7f0702f3;

        public static final int _minus6sdp = 0x7f0702f4;

        public static final int _minus7sdp = 0x7f0702f5;

        public static final int _minus8sdp = 0x7f0702f6;

        public static final int _minus9sdp = 0x7f0702f7;

        public static final int abc_action_bar_content_inset_material = 0x7f0702f8;

        public static final int abc_action_bar_content_inset_with_nav = 0x7f0702f9;

        public static final int abc_action_bar_default_height_material = 0x7f0702fa;

        public static final int abc_action_bar_default_padding_end_material = 0x7f0702fb;

        public static final int abc_action_bar_default_padding_start_material = 0x7f0702fc;

        public static final int abc_action_bar_elevation_material = 0x7f0702fd;

        public static final int abc_action_bar_icon_vertical_padding_material = 0x7f0702fe;

        public static final int abc_action_bar_overflow_padding_end_material = 0x7f0702ff;

        public static final int abc_action_bar_overflow_padding_start_material = 0x7f070300;

        public static final int abc_action_bar_stacked_max_height = 0x7f070301;

        public static final int abc_action_bar_stacked_tab_max_width = 0x7f070302;

        public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f070303;

        public static final int abc_action_bar_subtitle_top_margin_material = 0x7f070304;

        public static final int abc_action_button_min_height_material = 0x7f070305;

        public static final int abc_action_button_min_width_material = 0x7f070306;

        public static final int abc_action_button_min_width_overflow_material = 0x7f070307;

        public static final int abc_alert_dialog_button_bar_height = 0x7f070308;

        public static final int abc_alert_dialog_button_dimen = 0x7f070309;

        public static final int abc_button_inset_horizontal_material = 0x7f07030a;

        public static final int abc_button_inset_vertical_material = 0x7f07030b;

        public static final int abc_button_padding_horizontal_material = 0x7f07030c;

        public static final int abc_button_padding_vertical_material = 0x7f07030d;

        public static final int abc_cascading_menus_min_smallest_width = 0x7f07030e;

        public static final int abc_config_prefDialogWidth = 0x7f07030f;

        public static final int abc_control_corner_material = 0x7f070310;

        public static final int abc_control_inset_material = 0x7f070311;

        public static final int abc_control_padding_material = 0x7f070312;

        public static final int abc_dialog_corner_radius_material = 0x7f070313;

        public static final int abc_dialog_fixed_height_major = 0x7f070314;

        public static final int abc_dialog_fixed_height_minor = 0x7f070315;

        public static final int abc_dialog_fixed_width_major = 0x7f070316;

        public static final int abc_dialog_fixed_width_minor = 0x7f070317;

        public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f070318;

        public static final int abc_dialog_list_padding_top_no_title = 0x7f070319;

        public static final int abc_dialog_min_width_major = 0x7f07031a;

        public static final int abc_dialog_min_width_minor = 0x7f07031b;

        public static final int abc_dialog_padding_material = 0x7f07031c;

        public static final int abc_dialog_padding_top_material = 0x7f07031d;

        public static final int abc_dialog_title_divider_material = 0x7f07031e;

        public static final int abc_disabled_alpha_material_dark = 0x7f07031f;

        public static final int abc_disabled_alpha_material_light = 0x7f070320;

        public static final int abc_dropdownitem_icon_width = 0x7f070321;

        public static final int abc_dropdownitem_text_padding_left = 0x7f070322;

        public static final int abc_dropdownitem_text_padding_right = 0x7f070323;

        public static final int abc_edit_text_inset_bottom_material = 0x7f070324;

        public static final int abc_edit_text_inset_horizontal_material = 0x7f070325;

        public static final int abc_edit_text_inset_top_material = 0x7f070326;

        public static final int abc_floating_window_z = 0x7f070327;

        public static final int abc_list_item_height_large_material = 0x7f070328;

        public static final int abc_list_item_height_material = 0x7f070329;

        public static final int abc_list_item_height_small_material = 0x7f07032a;

        public static final int abc_list_item_padding_horizontal_material = 0x7f07032b;

        public static final int abc_panel_menu_list_width = 0x7f07032c;

        public static final int abc_progress_bar_height_material = 0x7f07032d;

        public static final int abc_search_view_preferred_height = 0x7f07032e;

        public static final int abc_search_view_preferred_width = 0x7f07032f;

        public static final int abc_seekbar_track_background_height_material = 0x7f070330;

        public static final int abc_seekbar_track_progress_height_material = 0x7f070331;

        public static final int abc_select_dialog_padding_start_material = 0x7f070332;

        public static final int abc_star_big = 0x7f070333;

        public static final int abc_star_medium = 0x7f070334;

        public static final int abc_star_small = 0x7f070335;

        public static final int abc_switch_padding = 0x7f070336;

        public static final int abc_text_size_body_1_material = 0x7f070337;

        public static final int abc_text_size_body_2_material = 0x7f070338;

        public static final int abc_text_size_button_material = 0x7f070339;

        public static final int abc_text_size_caption_material = 0x7f07033a;

        public static final int abc_text_size_display_1_material = 0x7f07033b;

        public static final int abc_text_size_display_2_material = 0x7f07033c;

        public static final int abc_text_size_display_3_material = 0x7f07033d;

        public static final int abc_text_size_display_4_material = 0x7f07033e;

        public static final int abc_text_size_headline_material = 0x7f07033f;

        public static final int abc_text_size_large_material = 0x7f070340;

        public static final int abc_text_size_medium_material = 0x7f070341;

        public static final int abc_text_size_menu_header_material = 0x7f070342;

        public static final int abc_text_size_menu_material = 0x7f070343;

        public static final int abc_text_size_small_material = 0x7f070344;

        public static final int abc_text_size_subhead_material = 0x7f070345;

        public static final int abc_text_size_subtitle_material_toolbar = 0x7f070346;

        public static final int abc_text_size_title_material = 0x7f070347;

        public static final int abc_text_size_title_material_toolbar = 0x7f070348;

        public static final int appcompat_dialog_background_inset = 0x7f070349;

        public static final int base_account_menu_item_height = 0x7f07034a;

        public static final int base_common_button_margin_top = 0x7f07034b;

        public static final int base_common_button_text_margin_large = 0x7f07034c;

        public static final int base_common_button_text_margin_medium = 0x7f07034d;

        public static final int base_common_dimen_0 = 0x7f07034e;

        public static final int base_common_image_margin_top = 0x7f07034f;

        public static final int base_common_margin_huge = 0x7f070350;

        public static final int base_common_margin_large = 0x7f070351;

        public static final int base_common_margin_medium = 0x7f070352;

        public static final int base_common_margin_small = 0x7f070353;

        public static final int base_common_margin_start_end = 0x7f070354;

        public static final int base_common_text_margin_top = 0x7f070355;

        public static final int base_common_text_size_large = 0x7f070356;

        public static final int base_common_text_size_medium = 0x7f070357;

        public static final int base_common_text_size_small = 0x7f070358;

        public static final int base_customer_avatar_size = 0x7f070359;

        public static final int base_customer_camera_icon_size = 0x7f07035a;

        public static final int base_customer_detail_avatar_size = 0x7f07035b;

        public static final int base_customer_detail_crown_icon_size = 0x7f07035c;

        public static final int base_customer_menu_avatar_size = 0x7f07035d;

        public static final int base_customer_menu_crown_icon_size = 0x7f07035e;

        public static final int base_customer_menu_level_0crown_icon_size = 0x7f07035f;

        public static final int base_default_border_width = 0x7f070360;

        public static final int base_favorite_icon_size = 0x7f070361;

        public static final int cardview_compat_inset_shadow = 0x7f070369;

        public static final int cardview_default_elevation = 0x7f07036a;

        public static final int cardview_default_radius = 0x7f07036b;

        public static final int clock_face_margin_start = 0x7f07036d;

        public static final int com_braze_card_background_border_bottom = 0x7f07036e;

        public static final int com_braze_card_background_border_left = 0x7f07036f;

        public static final int com_braze_card_background_border_right = 0x7f070370;

        public static final int com_braze_card_background_border_top = 0x7f070371;

        public static final int com_braze_card_background_corner_radius = 0x7f070372;

        public static final int com_braze_card_background_shadow_bottom = 0x7f070373;

        public static final int com_braze_card_background_shadow_radius = 0x7f070374;

        public static final int com_braze_content_card_background_border_bottom = 0x7f070375;

        public static final int com_braze_content_card_background_border_left = 0x7f070376;

        public static final int com_braze_content_card_background_border_right = 0x7f070377;

        public static final int com_braze_content_card_background_border_top = 0x7f070378;

        public static final int com_braze_content_card_background_corner_radius = 0x7f070379;

        public static final int com_braze_content_card_background_shadow_bottom = 0x7f07037a;

        public static final int com_braze_content_card_background_shadow_radius = 0x7f07037b;

        public static final int com_braze_content_cards_divider_height = 0x7f07037c;

        public static final int com_braze_content_cards_divider_left_margin = 0x7f07037d;

        public static final int com_braze_content_cards_divider_right_margin = 0x7f07037e;

        public static final int com_braze_content_cards_image_border_radius = 0x7f07037f;

        public static final int com_braze_content_cards_max_width = 0x7f070380;

        public static final int com_braze_content_cards_unread_bar_height = 0x7f070381;

        public static final int com_braze_feed_max_width = 0x7f070382;

        public static final int com_braze_inappmessage_button_border_stroke = 0x7f070383;

        public static final int com_braze_inappmessage_button_border_stroke_focused = 0x7f070384;

        public static final int com_braze_inappmessage_button_corner_radius = 0x7f070385;

        public static final int com_braze_inappmessage_close_button_click_area_height = 0x7f070386;

        public static final int com_braze_inappmessage_close_button_click_area_width = 0x7f070387;

        public static final int com_braze_inappmessage_modal_margin = 0x7f070388;

        public static final int com_braze_inappmessage_modal_max_height = 0x7f070389;

        public static final int com_braze_inappmessage_modal_max_width = 0x7f07038a;

        public static final int com_braze_inappmessage_modal_min_width = 0x7f07038b;

        public static final int com_braze_inappmessage_slideup_left_message_margin_no_image = 0x7f07038c;

        public static final int com_braze_inappmessage_slideup_max_width = 0x7f07038d;

        public static final int com_braze_push_inline_image_header_separating_margin = 0x7f07038e;

        public static final int com_braze_push_inline_image_image_layout_weight = 0x7f07038f;

        public static final int com_braze_push_inline_image_text_area_layout_weight = 0x7f070390;

        public static final int com_braze_push_inline_image_total_weight_sum = 0x7f070391;

        public static final int compat_button_inset_horizontal_material = 0x7f0703a2;

        public static final int compat_button_inset_vertical_material = 0x7f0703a3;

        public static final int compat_button_padding_horizontal_material = 0x7f0703a4;

        public static final int compat_button_padding_vertical_material = 0x7f0703a5;

        public static final int compat_control_corner_material = 0x7f0703a6;

        public static final int compat_notification_large_icon_max_height = 0x7f0703a7;

        public static final int compat_notification_large_icon_max_width = 0x7f0703a8;

        public static final int def_drawer_elevation = 0x7f0703a9;

        public static final int design_appbar_elevation = 0x7f0703aa;

        public static final int design_bottom_navigation_active_item_max_width = 0x7f0703ab;

        public static final int design_bottom_navigation_active_item_min_width = 0x7f0703ac;

        public static final int design_bottom_navigation_active_text_size = 0x7f0703ad;

        public static final int design_bottom_navigation_elevation = 0x7f0703ae;

        public static final int design_bottom_navigation_height = 0x7f0703af;

        public static final int design_bottom_navigation_icon_size = 0x7f0703b0;

        public static final int design_bottom_navigation_item_max_width = 0x7f0703b1;

        public static final int design_bottom_navigation_item_min_width = 0x7f0703b2;

        public static final int design_bottom_navigation_label_padding = 0x7f0703b3;

        public static final int design_bottom_navigation_margin = 0x7f0703b4;

        public static final int design_bottom_navigation_shadow_height = 0x7f0703b5;

        public static final int design_bottom_navigation_text_size = 0x7f0703b6;

        public static final int design_bottom_sheet_elevation = 0x7f0703b7;

        public static final int design_bottom_sheet_modal_elevation = 0x7f0703b8;

        public static final int design_bottom_sheet_peek_height_min = 0x7f0703b9;

        public static final int design_fab_border_width = 0x7f0703ba;

        public static final int design_fab_elevation = 0x7f0703bb;

        public static final int design_fab_image_size = 0x7f0703bc;

        public static final int design_fab_size_mini = 0x7f0703bd;

        public static final int design_fab_size_normal = 0x7f0703be;

        public static final int design_fab_translation_z_hovered_focused = 0x7f0703bf;

        public static final int design_fab_translation_z_pressed = 0x7f0703c0;

        public static final int design_navigation_elevation = 0x7f0703c1;

        public static final int design_navigation_icon_padding = 0x7f0703c2;

        public static final int design_navigation_icon_size = 0x7f0703c3;

        public static final int design_navigation_item_horizontal_padding = 0x7f0703c4;

        public static final int design_navigation_item_icon_padding = 0x7f0703c5;

        public static final int design_navigation_item_vertical_padding = 0x7f0703c6;

        public static final int design_navigation_max_width = 0x7f0703c7;

        public static final int design_navigation_padding_bottom = 0x7f0703c8;

        public static final int design_navigation_separator_vertical_padding = 0x7f0703c9;

        public static final int design_snackbar_action_inline_max_width = 0x7f0703ca;

        public static final int design_snackbar_action_text_color_alpha = 0x7f0703cb;

        public static final int design_snackbar_background_corner_radius = 0x7f0703cc;

        public static final int design_snackbar_elevation = 0x7f0703cd;

        public static final int design_snackbar_extra_spacing_horizontal = 0x7f0703ce;

        public static final int design_snackbar_max_width = 0x7f0703cf;

        public static final int design_snackbar_min_width = 0x7f0703d0;

        public static final int design_snackbar_padding_horizontal = 0x7f0703d1;

        public static final int design_snackbar_padding_vertical = 0x7f0703d2;

        public static final int design_snackbar_padding_vertical_2lines = 0x7f0703d3;

        public static final int design_snackbar_text_size = 0x7f0703d4;

        public static final int design_tab_max_width = 0x7f0703d5;

        public static final int design_tab_scrollable_min_width = 0x7f0703d6;

        public static final int design_tab_text_size = 0x7f0703d7;

        public static final int design_tab_text_size_2line = 0x7f0703d8;

        public static final int design_textinput_caption_translate_y = 0x7f0703d9;

        public static final int disabled_alpha_material_dark = 0x7f0703ec;

        public static final int disabled_alpha_material_light = 0x7f0703ed;

        public static final int fastscroll_default_thickness = 0x7f0703f7;

        public static final int fastscroll_margin = 0x7f0703f8;

        public static final int fastscroll_minimum_range = 0x7f0703f9;

        public static final int fingerprint_icon_size = 0x7f0703fc;

        public static final int highlight_alpha_material_colored = 0x7f070405;

        public static final int highlight_alpha_material_dark = 0x7f070406;

        public static final int highlight_alpha_material_light = 0x7f070407;

        public static final int hint_alpha_material_dark = 0x7f070408;

        public static final int hint_alpha_material_light = 0x7f070409;

        public static final int hint_pressed_alpha_material_dark = 0x7f07040a;

        public static final int hint_pressed_alpha_material_light = 0x7f07040b;

        public static final int item_touch_helper_max_drag_scroll_per_frame = 0x7f07040d;

        public static final int item_touch_helper_swipe_escape_max_velocity = 0x7f07040e;

        public static final int item_touch_helper_swipe_escape_velocity = 0x7f07040f;

        public static final int m3_alert_dialog_action_bottom_padding = 0x7f070415;

        public static final int m3_alert_dialog_action_top_padding = 0x7f070416;

        public static final int m3_alert_dialog_corner_size = 0x7f070417;

        public static final int m3_alert_dialog_elevation = 0x7f070418;

        public static final int m3_alert_dialog_icon_margin = 0x7f070419;

        public static final int m3_alert_dialog_icon_size = 0x7f07041a;

        public static final int m3_alert_dialog_title_bottom_margin = 0x7f07041b;

        public static final int m3_appbar_expanded_title_margin_bottom = 0x7f07041c;

        public static final int m3_appbar_expanded_title_margin_horizontal = 0x7f07041d;

        public static final int m3_appbar_scrim_height_trigger = 0x7f07041e;

        public static final int m3_appbar_scrim_height_trigger_large = 0x7f07041f;

        public static final int m3_appbar_scrim_height_trigger_medium = 0x7f070420;

        public static final int m3_appbar_size_compact = 0x7f070421;

        public static final int m3_appbar_size_large = 0x7f070422;

        public static final int m3_appbar_size_medium = 0x7f070423;

        public static final int m3_badge_horizontal_offset = 0x7f070424;

        public static final int m3_badge_offset = 0x7f070425;

        public static final int m3_badge_size = 0x7f070426;

        public static final int m3_badge_vertical_offset = 0x7f070427;

        public static final int m3_badge_with_text_horizontal_offset = 0x7f070428;

        public static final int m3_badge_with_text_offset = 0x7f070429;

        public static final int m3_badge_with_text_size = 0x7f07042a;

        public static final int m3_badge_with_text_vertical_offset = 0x7f07042b;

        public static final int m3_bottom_nav_item_active_indicator_height = 0x7f07042c;

        public static final int m3_bottom_nav_item_active_indicator_margin_horizontal = 0x7f07042d;

        public static final int m3_bottom_nav_item_active_indicator_width = 0x7f07042e;

        public static final int m3_bottom_nav_item_padding_bottom = 0x7f07042f;

        public static final int m3_bottom_nav_item_padding_top = 0x7f070430;

        public static final int m3_bottom_nav_min_height = 0x7f070431;

        public static final int m3_bottom_sheet_drag_handle_bottom_padding = 0x7f070432;

        public static final int m3_bottom_sheet_elevation = 0x7f070433;

        public static final int m3_bottom_sheet_modal_elevation = 0x7f070434;

        public static final int m3_bottomappbar_fab_cradle_margin = 0x7f070435;

        public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f070436;

        public static final int m3_bottomappbar_fab_cradle_vertical_offset = 0x7f070437;

        public static final int m3_bottomappbar_fab_end_margin = 0x7f070438;

        public static final int m3_bottomappbar_height = 0x7f070439;

        public static final int m3_bottomappbar_horizontal_padding = 0x7f07043a;

        public static final int m3_btn_dialog_btn_min_width = 0x7f07043b;

        public static final int m3_btn_dialog_btn_spacing = 0x7f07043c;

        public static final int m3_btn_disabled_elevation = 0x7f07043d;

        public static final int m3_btn_disabled_translation_z = 0x7f07043e;

        public static final int m3_btn_elevated_btn_elevation = 0x7f07043f;

        public static final int m3_btn_elevation = 0x7f070440;

        public static final int m3_btn_icon_btn_padding_left = 0x7f070441;

        public static final int m3_btn_icon_btn_padding_right = 0x7f070442;

        public static final int m3_btn_icon_only_default_padding = 0x7f070443;

        public static final int m3_btn_icon_only_default_size = 0x7f070444;

        public static final int m3_btn_icon_only_icon_padding = 0x7f070445;

        public static final int m3_btn_icon_only_min_width = 0x7f070446;

        public static final int m3_btn_inset = 0x7f070447;

        public static final int m3_btn_max_width = 0x7f070448;

        public static final int m3_btn_padding_bottom = 0x7f070449;

        public static final int m3_btn_padding_left = 0x7f07044a;

        public static final int m3_btn_padding_right = 0x7f07044b;

        public static final int m3_btn_padding_top = 0x7f07044c;

        public static final int m3_btn_stroke_size = 0x7f07044d;

        public static final int m3_btn_text_btn_icon_padding_left = 0x7f07044e;

        public static final int m3_btn_text_btn_icon_padding_right = 0x7f07044f;

        public static final int m3_btn_text_btn_padding_left = 0x7f070450;

        public static final int m3_btn_text_btn_padding_right = 0x7f070451;

        public static final int m3_btn_translation_z_base = 0x7f070452;

        public static final int m3_btn_translation_z_hovered = 0x7f070453;

        public static final int m3_card_disabled_z = 0x7f070454;

        public static final int m3_card_dragged_z = 0x7f070455;

        public static final int m3_card_elevated_disabled_z = 0x7f070456;

        public static final int m3_card_elevated_dragged_z = 0x7f070457;

        public static final int m3_card_elevated_elevation = 0x7f070458;

        public static final int m3_card_elevated_hovered_z = 0x7f070459;

        public static final int m3_card_elevation = 0x7f07045a;

        public static final int m3_card_hovered_z = 0x7f07045b;

        public static final int m3_card_stroke_width = 0x7f07045c;

        public static final int m3_carousel_debug_keyline_width = 0x7f07045d;

        public static final int m3_carousel_extra_small_item_size = 0x7f07045e;

        public static final int m3_carousel_gone_size = 0x7f07045f;

        public static final int m3_carousel_small_item_default_corner_size = 0x7f070460;

        public static final int m3_carousel_small_item_size_max = 0x7f070461;

        public static final int m3_carousel_small_item_size_min = 0x7f070462;

        public static final int m3_chip_checked_hovered_translation_z = 0x7f070463;

        public static final int m3_chip_corner_size = 0x7f070464;

        public static final int m3_chip_disabled_translation_z = 0x7f070465;

        public static final int m3_chip_dragged_translation_z = 0x7f070466;

        public static final int m3_chip_elevated_elevation = 0x7f070467;

        public static final int m3_chip_hovered_translation_z = 0x7f070468;

        public static final int m3_chip_icon_size = 0x7f070469;

        public static final int m3_comp_assist_chip_container_height = 0x7f07046a;

        public static final int m3_comp_assist_chip_elevated_container_elevation = 0x7f07046b;

        public static final int m3_comp_assist_chip_flat_container_elevation = 0x7f07046c;

        public static final int m3_comp_assist_chip_flat_outline_width = 0x7f07046d;

        public static final int m3_comp_assist_chip_with_icon_icon_size = 0x7f07046e;

        public static final int m3_comp_badge_large_size = 0x7f07046f;

        public static final int m3_comp_badge_size = 0x7f070470;

        public static final int m3_comp_bottom_app_bar_container_elevation = 0x7f070471;

        public static final int m3_comp_bottom_app_bar_container_height = 0x7f070472;

        public static final int m3_comp_checkbox_selected_disabled_container_opacity = 0x7f070473;

        public static final int m3_comp_circular_progress_indicator_active_indicator_width = 0x7f070474;

        public static final int m3_comp_divider_thickness = 0x7f070475;

        public static final int m3_comp_elevated_button_container_elevation = 0x7f070476;

        public static final int m3_comp_elevated_button_disabled_container_elevation = 0x7f070477;

        public static final int m3_comp_elevated_card_container_elevation = 0x7f070478;

        public static final int m3_comp_elevated_card_icon_size = 0x7f070479;

        public static final int m3_comp_extended_fab_primary_container_elevation = 0x7f07047a;

        public static final int m3_comp_extended_fab_primary_container_height = 0x7f07047b;

        public static final int m3_comp_extended_fab_primary_focus_container_elevation = 0x7f07047c;

        public static final int m3_comp_extended_fab_primary_focus_state_layer_opacity = 0x7f07047d;

        public static final int m3_comp_extended_fab_primary_hover_container_elevation = 0x7f07047e;

        public static final int m3_comp_extended_fab_primary_hover_state_layer_opacity = 0x7f07047f;

        public static final int m3_comp_extended_fab_primary_icon_size = 0x7f070480;

        public static final int m3_comp_extended_fab_primary_pressed_container_elevation = 0x7f070481;

        public static final int m3_comp_extended_fab_primary_pressed_state_layer_opacity = 0x7f070482;

        public static final int m3_comp_fab_primary_container_elevation = 0x7f070483;

        public static final int m3_comp_fab_primary_container_height = 0x7f070484;

        public static final int m3_comp_fab_primary_focus_state_layer_opacity = 0x7f070485;

        public static final int m3_comp_fab_primary_hover_container_elevation = 0x7f070486;

        public static final int m3_comp_fab_primary_hover_state_layer_opacity = 0x7f070487;

        public static final int m3_comp_fab_primary_icon_size = 0x7f070488;

        public static final int m3_comp_fab_primary_large_container_height = 0x7f070489;

        public static final int m3_comp_fab_primary_large_icon_size = 0x7f07048a;

        public static final int m3_comp_fab_primary_pressed_container_elevation = 0x7f07048b;

        public static final int m3_comp_fab_primary_pressed_state_layer_opacity = 0x7f07048c;

        public static final int m3_comp_fab_primary_small_container_height = 0x7f07048d;

        public static final int m3_comp_fab_primary_small_icon_size = 0x7f07048e;

        public static final int m3_comp_filled_autocomplete_menu_container_elevation = 0x7f07048f;

        public static final int m3_comp_filled_button_container_elevation = 0x7f070490;

        public static final int m3_comp_filled_button_with_icon_icon_size = 0x7f070491;

        public static final int m3_comp_filled_card_container_elevation = 0x7f070492;

        public static final int m3_comp_filled_card_dragged_state_layer_opacity = 0x7f070493;

        public static final int m3_comp_filled_card_focus_state_layer_opacity = 0x7f070494;

        public static final int m3_comp_filled_card_hover_state_layer_opacity = 0x7f070495;

        public static final int m3_comp_filled_card_icon_size = 0x7f070496;

        public static final int m3_comp_filled_card_pressed_state_layer_opacity = 0x7f070497;

        public static final int m3_comp_filled_text_field_disabled_active_indicator_opacity = 0x7f070498;

        public static final int m3_comp_filter_chip_container_height = 0x7f070499;

        public static final int m3_comp_filter_chip_elevated_container_elevation = 0x7f07049a;

        public static final int m3_comp_filter_chip_flat_container_elevation = 0x7f07049b;

        public static final int m3_comp_filter_chip_flat_unselected_outline_width = 0x7f07049c;

        public static final int m3_comp_filter_chip_with_icon_icon_size = 0x7f07049d;

        public static final int m3_comp_input_chip_container_elevation = 0x7f07049e;

        public static final int m3_comp_input_chip_container_height = 0x7f07049f;

        public static final int m3_comp_input_chip_unselected_outline_width = 0x7f0704a0;

        public static final int m3_comp_input_chip_with_avatar_avatar_size = 0x7f0704a1;

        public static final int m3_comp_input_chip_with_leading_icon_leading_icon_size = 0x7f0704a2;

        public static final int m3_comp_linear_progress_indicator_active_indicator_height = 0x7f0704a3;

        public static final int m3_comp_menu_container_elevation = 0x7f0704a4;

        public static final int m3_comp_navigation_bar_active_indicator_height = 0x7f0704a5;

        public static final int m3_comp_navigation_bar_active_indicator_width = 0x7f0704a6;

        public static final int m3_comp_navigation_bar_container_elevation = 0x7f0704a7;

        public static final int m3_comp_navigation_bar_container_height = 0x7f0704a8;

        public static final int m3_comp_navigation_bar_focus_state_layer_opacity = 0x7f0704a9;

        public static final int m3_comp_navigation_bar_hover_state_layer_opacity = 0x7f0704aa;

        public static final int m3_comp_navigation_bar_icon_size = 0x7f0704ab;

        public static final int m3_comp_navigation_bar_pressed_state_layer_opacity = 0x7f0704ac;

        public static final int m3_comp_navigation_drawer_container_width = 0x7f0704ad;

        public static final int m3_comp_navigation_drawer_focus_state_layer_opacity = 0x7f0704ae;

        public static final int m3_comp_navigation_drawer_hover_state_layer_opacity = 0x7f0704af;

        public static final int m3_comp_navigation_drawer_icon_size = 0x7f0704b0;

        public static final int m3_comp_navigation_drawer_modal_container_elevation = 0x7f0704b1;

        public static final int m3_comp_navigation_drawer_pressed_state_layer_opacity = 0x7f0704b2;

        public static final int m3_comp_navigation_drawer_standard_container_elevation = 0x7f0704b3;

        public static final int m3_comp_navigation_rail_active_indicator_height = 0x7f0704b4;

        public static final int m3_comp_navigation_rail_active_indicator_width = 0x7f0704b5;

        public static final int m3_comp_navigation_rail_container_elevation = 0x7f0704b6;

        public static final int m3_comp_navigation_rail_container_width = 0x7f0704b7;

        public static final int m3_comp_navigation_rail_icon_size = 0x7f0704b8;

        public static final int m3_comp_outlined_autocomplete_menu_container_elevation = 0x7f0704b9;

        public static final int m3_comp_outlined_button_disabled_outline_opacity = 0x7f0704ba;

        public static final int m3_comp_outlined_button_outline_width = 0x7f0704bb;

        public static final int m3_comp_outlined_card_container_elevation = 0x7f0704bc;

        public static final int m3_comp_outlined_card_disabled_outline_opacity = 0x7f0704bd;

        public static final int m3_comp_outlined_card_icon_size = 0x7f0704be;

        public static final int m3_comp_outlined_card_outline_width = 0x7f0704bf;

        public static final int m3_comp_outlined_icon_button_unselected_outline_width = 0x7f0704c0;

        public static final int m3_comp_outlined_text_field_disabled_input_text_opacity = 0x7f0704c1;

        public static final int m3_comp_outlined_text_field_disabled_label_text_opacity = 0x7f0704c2;

        public static final int m3_comp_outlined_text_field_disabled_supporting_text_opacity = 0x7f0704c3;

        public static final int m3_comp_outlined_text_field_focus_outline_width = 0x7f0704c4;

        public static final int m3_comp_outlined_text_field_outline_width = 0x7f0704c5;

        public static final int m3_comp_primary_navigation_tab_active_focus_state_layer_opacity = 0x7f0704c6;

        public static final int m3_comp_primary_navigation_tab_active_hover_state_layer_opacity = 0x7f0704c7;

        public static final int m3_comp_primary_navigation_tab_active_indicator_height = 0x7f0704c8;

        public static final int m3_comp_primary_navigation_tab_active_pressed_state_layer_opacity = 0x7f0704c9;

        public static final int m3_comp_primary_navigation_tab_divider_height = 0x7f0704ca;

        public static final int m3_comp_primary_navigation_tab_inactive_focus_state_layer_opacity = 0x7f0704cb;

        public static final int m3_comp_primary_navigation_tab_inactive_hover_state_layer_opacity = 0x7f0704cc;

        public static final int m3_comp_primary_navigation_tab_inactive_pressed_state_layer_opacity = 0x7f0704cd;

        public static final int m3_comp_primary_navigation_tab_with_icon_icon_size = 0x7f0704ce;

        public static final int m3_comp_radio_button_disabled_selected_icon_opacity = 0x7f0704cf;

        public static final int m3_comp_radio_button_disabled_unselected_icon_opacity = 0x7f0704d0;

        public static final int m3_comp_radio_button_selected_focus_state_layer_opacity = 0x7f0704d1;

        public static final int m3_comp_radio_button_selected_hover_state_layer_opacity = 0x7f0704d2;

        public static final int m3_comp_radio_button_selected_pressed_state_layer_opacity = 0x7f0704d3;

        public static final int m3_comp_radio_button_unselected_focus_state_layer_opacity = 0x7f0704d4;

        public static final int m3_comp_radio_button_unselected_hover_state_layer_opacity = 0x7f0704d5;

        public static final int m3_comp_radio_button_unselected_pressed_state_layer_opacity = 0x7f0704d6;

        public static final int m3_comp_search_bar_avatar_size = 0x7f0704d7;

        public static final int m3_comp_search_bar_container_elevation = 0x7f0704d8;

        public static final int m3_comp_search_bar_container_height = 0x7f0704d9;

        public static final int m3_comp_search_bar_hover_state_layer_opacity = 0x7f0704da;

        public static final int m3_comp_search_bar_pressed_state_layer_opacity = 0x7f0704db;

        public static final int m3_comp_search_view_container_elevation = 0x7f0704dc;

        public static final int m3_comp_search_view_docked_header_container_height = 0x7f0704dd;

        public static final int m3_comp_search_view_full_screen_header_container_height = 0x7f0704de;

        public static final int m3_comp_secondary_navigation_tab_active_indicator_height = 0x7f0704df;

        public static final int m3_comp_secondary_navigation_tab_focus_state_layer_opacity = 0x7f0704e0;

        public static final int m3_comp_secondary_navigation_tab_hover_state_layer_opacity = 0x7f0704e1;

        public static final int m3_comp_secondary_navigation_tab_pressed_state_layer_opacity = 0x7f0704e2;

        public static final int m3_comp_sheet_bottom_docked_modal_container_elevation = 0x7f0704e3;

        public static final int m3_comp_sheet_bottom_docked_standard_container_elevation = 0x7f0704e4;

        public static final int m3_comp_sheet_side_docked_container_width = 0x7f0704e5;

        public static final int m3_comp_sheet_side_docked_modal_container_elevation = 0x7f0704e6;

        public static final int m3_comp_sheet_side_docked_standard_container_elevation = 0x7f0704e7;

        public static final int m3_comp_slider_disabled_active_track_opacity = 0x7f0704e8;

        public static final int m3_comp_slider_disabled_handle_opacity = 0x7f0704e9;

        public static final int m3_comp_slider_disabled_inactive_track_opacity = 0x7f0704ea;

        public static final int m3_comp_slider_inactive_track_height = 0x7f0704eb;

        public static final int m3_comp_snackbar_container_elevation = 0x7f0704ec;

        public static final int m3_comp_suggestion_chip_container_height = 0x7f0704ed;

        public static final int m3_comp_suggestion_chip_elevated_container_elevation = 0x7f0704ee;

        public static final int m3_comp_suggestion_chip_flat_container_elevation = 0x7f0704ef;

        public static final int m3_comp_suggestion_chip_flat_outline_width = 0x7f0704f0;

        public static final int m3_comp_suggestion_chip_with_leading_icon_leading_icon_size = 0x7f0704f1;

        public static final int m3_comp_switch_disabled_selected_handle_opacity = 0x7f0704f2;

        public static final int m3_comp_switch_disabled_selected_icon_opacity = 0x7f0704f3;

        public static final int m3_comp_switch_disabled_track_opacity = 0x7f0704f4;

        public static final int m3_comp_switch_disabled_unselected_handle_opacity = 0x7f0704f5;

        public static final int m3_comp_switch_disabled_unselected_icon_opacity = 0x7f0704f6;

        public static final int m3_comp_switch_selected_focus_state_layer_opacity = 0x7f0704f7;

        public static final int m3_comp_switch_selected_hover_state_layer_opacity = 0x7f0704f8;

        public static final int m3_comp_switch_selected_pressed_state_layer_opacity = 0x7f0704f9;

        public static final int m3_comp_switch_track_height = 0x7f0704fa;

        public static final int m3_comp_switch_track_width = 0x7f0704fb;

        public static final int m3_comp_switch_unselected_focus_state_layer_opacity = 0x7f0704fc;

        public static final int m3_comp_switch_unselected_hover_state_layer_opacity = 0x7f0704fd;

        public static final int m3_comp_switch_unselected_pressed_state_layer_opacity = 0x7f0704fe;

        public static final int m3_comp_text_button_focus_state_layer_opacity = 0x7f0704ff;

        public static final int m3_comp_text_button_hover_state_layer_opacity = 0x7f070500;

        public static final int m3_comp_text_button_pressed_state_layer_opacity = 0x7f070501;

        public static final int m3_comp_time_input_time_input_field_focus_outline_width = 0x7f070502;

        public static final int m3_comp_time_picker_container_elevation = 0x7f070503;

        public static final int m3_comp_time_picker_period_selector_focus_state_layer_opacity = 0x7f070504;

        public static final int m3_comp_time_picker_period_selector_hover_state_layer_opacity = 0x7f070505;

        public static final int m3_comp_time_picker_period_selector_outline_width = 0x7f070506;

        public static final int m3_comp_time_picker_period_selector_pressed_state_layer_opacity = 0x7f070507;

        public static final int m3_comp_time_picker_time_selector_focus_state_layer_opacity = 0x7f070508;

        public static final int m3_comp_time_picker_time_selector_hover_state_layer_opacity = 0x7f070509;

        public static final int m3_comp_time_picker_time_selector_pressed_state_layer_opacity = 0x7f07050a;

        public static final int m3_comp_top_app_bar_large_container_height = 0x7f07050b;

        public static final int m3_comp_top_app_bar_medium_container_height = 0x7f07050c;

        public static final int m3_comp_top_app_bar_small_container_elevation = 0x7f07050d;

        public static final int m3_comp_top_app_bar_small_container_height = 0x7f07050e;

        public static final int m3_comp_top_app_bar_small_on_scroll_container_elevation = 0x7f07050f;

        public static final int m3_datepicker_elevation = 0x7f070510;

        public static final int m3_divider_heavy_thickness = 0x7f070511;

        public static final int m3_extended_fab_bottom_padding = 0x7f070512;

        public static final int m3_extended_fab_end_padding = 0x7f070513;

        public static final int m3_extended_fab_icon_padding = 0x7f070514;

        public static final int m3_extended_fab_min_height = 0x7f070515;

        public static final int m3_extended_fab_start_padding = 0x7f070516;

        public static final int m3_extended_fab_top_padding = 0x7f070517;

        public static final int m3_fab_border_width = 0x7f070518;

        public static final int m3_fab_corner_size = 0x7f070519;

        public static final int m3_fab_translation_z_hovered_focused = 0x7f07051a;

        public static final int m3_fab_translation_z_pressed = 0x7f07051b;

        public static final int m3_large_fab_max_image_size = 0x7f07051c;

        public static final int m3_large_fab_size = 0x7f07051d;

        public static final int m3_menu_elevation = 0x7f07051e;

        public static final int m3_navigation_drawer_layout_corner_size = 0x7f07051f;

        public static final int m3_navigation_item_horizontal_padding = 0x7f070520;

        public static final int m3_navigation_item_icon_padding = 0x7f070521;

        public static final int m3_navigation_item_shape_inset_bottom = 0x7f070522;

        public static final int m3_navigation_item_shape_inset_end = 0x7f070523;

        public static final int m3_navigation_item_shape_inset_start = 0x7f070524;

        public static final int m3_navigation_item_shape_inset_top = 0x7f070525;

        public static final int m3_navigation_item_vertical_padding = 0x7f070526;

        public static final int m3_navigation_menu_divider_horizontal_padding = 0x7f070527;

        public static final int m3_navigation_menu_headline_horizontal_padding = 0x7f070528;

        public static final int m3_navigation_rail_default_width = 0x7f070529;

        public static final int m3_navigation_rail_elevation = 0x7f07052a;

        public static final int m3_navigation_rail_icon_size = 0x7f07052b;

        public static final int m3_navigation_rail_item_active_indicator_height = 0x7f07052c;

        public static final int m3_navigation_rail_item_active_indicator_margin_horizontal = 0x7f07052d;

        public static final int m3_navigation_rail_item_active_indicator_width = 0x7f07052e;

        public static final int m3_navigation_rail_item_min_height = 0x7f07052f;

        public static final int m3_navigation_rail_item_padding_bottom = 0x7f070530;

        public static final int m3_navigation_rail_item_padding_top = 0x7f070531;

        public static final int m3_ripple_default_alpha = 0x7f070532;

        public static final int m3_ripple_focused_alpha = 0x7f070533;

        public static final int m3_ripple_hovered_alpha = 0x7f070534;

        public static final int m3_ripple_pressed_alpha = 0x7f070535;

        public static final int m3_ripple_selectable_pressed_alpha = 0x7f070536;

        public static final int m3_searchbar_elevation = 0x7f070537;

        public static final int m3_searchbar_height = 0x7f070538;

        public static final int m3_searchbar_margin_horizontal = 0x7f070539;

        public static final int m3_searchbar_margin_vertical = 0x7f07053a;

        public static final int m3_searchbar_outlined_stroke_width = 0x7f07053b;

        public static final int m3_searchbar_padding_start = 0x7f07053c;

        public static final int m3_searchbar_text_margin_start_no_navigation_icon = 0x7f07053d;

        public static final int m3_searchbar_text_size = 0x7f07053e;

        public static final int m3_searchview_divider_size = 0x7f07053f;

        public static final int m3_searchview_elevation = 0x7f070540;

        public static final int m3_searchview_height = 0x7f070541;

        public static final int m3_side_sheet_margin_detached = 0x7f070542;

        public static final int m3_side_sheet_modal_elevation = 0x7f070543;

        public static final int m3_side_sheet_standard_elevation = 0x7f070544;

        public static final int m3_side_sheet_width = 0x7f070545;

        public static final int m3_simple_item_color_hovered_alpha = 0x7f070546;

        public static final int m3_simple_item_color_selected_alpha = 0x7f070547;

        public static final int m3_slider_inactive_track_height = 0x7f070548;

        public static final int m3_slider_thumb_elevation = 0x7f070549;

        public static final int m3_small_fab_max_image_size = 0x7f07054a;

        public static final int m3_small_fab_size = 0x7f07054b;

        public static final int m3_snackbar_action_text_color_alpha = 0x7f07054c;

        public static final int m3_snackbar_margin = 0x7f07054d;

        public static final int m3_sys_elevation_level0 = 0x7f07054e;

        public static final int m3_sys_elevation_level1 = 0x7f07054f;

        public static final int m3_sys_elevation_level2 = 0x7f070550;

        public static final int m3_sys_elevation_level3 = 0x7f070551;

        public static final int m3_sys_elevation_level4 = 0x7f070552;

        public static final int m3_sys_elevation_level5 = 0x7f070553;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x1 = 0x7f070554;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_x2 = 0x7f070555;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y1 = 0x7f070556;

        public static final int m3_sys_motion_easing_emphasized_accelerate_control_y2 = 0x7f070557;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x1 = 0x7f070558;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_x2 = 0x7f070559;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y1 = 0x7f07055a;

        public static final int m3_sys_motion_easing_emphasized_decelerate_control_y2 = 0x7f07055b;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_x1 = 0x7f07055c;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_x2 = 0x7f07055d;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_y1 = 0x7f07055e;

        public static final int m3_sys_motion_easing_legacy_accelerate_control_y2 = 0x7f07055f;

        public static final int m3_sys_motion_easing_legacy_control_x1 = 0x7f070560;

        public static final int m3_sys_motion_easing_legacy_control_x2 = 0x7f070561;

        public static final int m3_sys_motion_easing_legacy_control_y1 = 0x7f070562;

        public static final int m3_sys_motion_easing_legacy_control_y2 = 0x7f070563;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_x1 = 0x7f070564;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_x2 = 0x7f070565;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_y1 = 0x7f070566;

        public static final int m3_sys_motion_easing_legacy_decelerate_control_y2 = 0x7f070567;

        public static final int m3_sys_motion_easing_linear_control_x1 = 0x7f070568;

        public static final int m3_sys_motion_easing_linear_control_x2 = 0x7f070569;

        public static final int m3_sys_motion_easing_linear_control_y1 = 0x7f07056a;

        public static final int m3_sys_motion_easing_linear_control_y2 = 0x7f07056b;

        public static final int m3_sys_motion_easing_standard_accelerate_control_x1 = 0x7f07056c;

        public static final int m3_sys_motion_easing_standard_accelerate_control_x2 = 0x7f07056d;

        public static final int m3_sys_motion_easing_standard_accelerate_control_y1 = 0x7f07056e;

        public static final int m3_sys_motion_easing_standard_accelerate_control_y2 = 0x7f07056f;

        public static final int m3_sys_motion_easing_standard_control_x1 = 0x7f070570;

        public static final int m3_sys_motion_easing_standard_control_x2 = 0x7f070571;

        public static final int m3_sys_motion_easing_standard_control_y1 = 0x7f070572;

        public static final int m3_sys_motion_easing_standard_control_y2 = 0x7f070573;

        public static final int m3_sys_motion_easing_standard_decelerate_control_x1 = 0x7f070574;

        public static final int m3_sys_motion_easing_standard_decelerate_control_x2 = 0x7f070575;

        public static final int m3_sys_motion_easing_standard_decelerate_control_y1 = 0x7f070576;

        public static final int m3_sys_motion_easing_standard_decelerate_control_y2 = 0x7f070577;

        public static final int m3_sys_state_dragged_state_layer_opacity = 0x7f070578;

        public static final int m3_sys_state_focus_state_layer_opacity = 0x7f070579;

        public static final int m3_sys_state_hover_state_layer_opacity = 0x7f07057a;

        public static final int m3_sys_state_pressed_state_layer_opacity = 0x7f07057b;

        public static final int m3_timepicker_display_stroke_width = 0x7f07057c;

        public static final int m3_timepicker_window_elevation = 0x7f07057d;

        public static final int m3_toolbar_text_size_title = 0x7f07057e;

        public static final int material_bottom_sheet_max_width = 0x7f07057f;

        public static final int material_clock_display_height = 0x7f070580;

        public static final int material_clock_display_padding = 0x7f070581;

        public static final int material_clock_display_width = 0x7f070582;

        public static final int material_clock_face_margin_top = 0x7f070583;

        public static final int material_clock_hand_center_dot_radius = 0x7f070584;

        public static final int material_clock_hand_padding = 0x7f070585;

        public static final int material_clock_hand_stroke_width = 0x7f070586;

        public static final int material_clock_number_text_size = 0x7f070587;

        public static final int material_clock_period_toggle_height = 0x7f070588;

        public static final int material_clock_period_toggle_horizontal_gap = 0x7f070589;

        public static final int material_clock_period_toggle_vertical_gap = 0x7f07058a;

        public static final int material_clock_period_toggle_width = 0x7f07058b;

        public static final int material_clock_size = 0x7f07058c;

        public static final int material_cursor_inset = 0x7f07058d;

        public static final int material_cursor_width = 0x7f07058e;

        public static final int material_divider_thickness = 0x7f07058f;

        public static final int material_emphasis_disabled = 0x7f070590;

        public static final int material_emphasis_disabled_background = 0x7f070591;

        public static final int material_emphasis_high_type = 0x7f070592;

        public static final int material_emphasis_medium = 0x7f070593;

        public static final int material_filled_edittext_font_1_3_padding_bottom = 0x7f070594;

        public static final int material_filled_edittext_font_1_3_padding_top = 0x7f070595;

        public static final int material_filled_edittext_font_2_0_padding_bottom = 0x7f070596;

        public static final int material_filled_edittext_font_2_0_padding_top = 0x7f070597;

        public static final int material_font_1_3_box_collapsed_padding_top = 0x7f070598;

        public static final int material_font_2_0_box_collapsed_padding_top = 0x7f070599;

        public static final int material_helper_text_default_padding_top = 0x7f07059a;

        public static final int material_helper_text_font_1_3_padding_horizontal = 0x7f07059b;

        public static final int material_helper_text_font_1_3_padding_top = 0x7f07059c;

        public static final int material_input_text_to_prefix_suffix_padding = 0x7f07059d;

        public static final int material_textinput_default_width = 0x7f07059e;

        public static final int material_textinput_max_width = 0x7f07059f;

        public static final int material_textinput_min_width = 0x7f0705a0;

        public static final int material_time_picker_minimum_screen_height = 0x7f0705a1;

        public static final int material_time_picker_minimum_screen_width = 0x7f0705a2;

        public static final int material_timepicker_dialog_buttons_margin_top = 0x7f0705a3;

        public static final int mtrl_alert_dialog_background_inset_bottom = 0x7f0705ab;

        public static final int mtrl_alert_dialog_background_inset_end = 0x7f0705ac;

        public static final int mtrl_alert_dialog_background_inset_start = 0x7f0705ad;

        public static final int mtrl_alert_dialog_background_inset_top = 0x7f0705ae;

        public static final int mtrl_alert_dialog_picker_background_inset = 0x7f0705af;

        public static final int mtrl_badge_horizontal_edge_offset = 0x7f0705b0;

        public static final int mtrl_badge_long_text_horizontal_padding = 0x7f0705b1;

        public static final int mtrl_badge_size = 0x7f0705b2;

        public static final int mtrl_badge_text_horizontal_edge_offset = 0x7f0705b3;

        public static final int mtrl_badge_text_size = 0x7f0705b4;

        public static final int mtrl_badge_toolbar_action_menu_item_horizontal_offset = 0x7f0705b5;

        public static final int mtrl_badge_toolbar_action_menu_item_vertical_offset = 0x7f0705b6;

        public static final int mtrl_badge_with_text_size = 0x7f0705b7;

        public static final int mtrl_bottomappbar_fabOffsetEndMode = 0x7f0705b8;

        public static final int mtrl_bottomappbar_fab_bottom_margin = 0x7f0705b9;

        public static final int mtrl_bottomappbar_fab_cradle_margin = 0x7f0705ba;

        public static final int mtrl_bottomappbar_fab_cradle_rounded_corner_radius = 0x7f0705bb;

        public static final int mtrl_bottomappbar_fab_cradle_vertical_offset = 0x7f0705bc;

        public static final int mtrl_bottomappbar_height = 0x7f0705bd;

        public static final int mtrl_btn_corner_radius = 0x7f0705be;

        public static final int mtrl_btn_dialog_btn_min_width = 0x7f0705bf;

        public static final int mtrl_btn_disabled_elevation = 0x7f0705c0;

        public static final int mtrl_btn_disabled_z = 0x7f0705c1;

        public static final int mtrl_btn_elevation = 0x7f0705c2;

        public static final int mtrl_btn_focused_z = 0x7f0705c3;

        public static final int mtrl_btn_hovered_z = 0x7f0705c4;

        public static final int mtrl_btn_icon_btn_padding_left = 0x7f0705c5;

        public static final int mtrl_btn_icon_padding = 0x7f0705c6;

        public static final int mtrl_btn_inset = 0x7f0705c7;

        public static final int mtrl_btn_letter_spacing = 0x7f0705c8;

        public static final int mtrl_btn_max_width = 0x7f0705c9;

        public static final int mtrl_btn_padding_bottom = 0x7f0705ca;

        public static final int mtrl_btn_padding_left = 0x7f0705cb;

        public static final int mtrl_btn_padding_right = 0x7f0705cc;

        public static final int mtrl_btn_padding_top = 0x7f0705cd;

        public static final int mtrl_btn_pressed_z = 0x7f0705ce;

        public static final int mtrl_btn_snackbar_margin_horizontal = 0x7f0705cf;

        public static final int mtrl_btn_stroke_size = 0x7f0705d0;

        public static final int mtrl_btn_text_btn_icon_padding = 0x7f0705d1;

        public static final int mtrl_btn_text_btn_padding_left = 0x7f0705d2;

        public static final int mtrl_btn_text_btn_padding_right = 0x7f0705d3;

        public static final int mtrl_btn_text_size = 0x7f0705d4;

        public static final int mtrl_btn_z = 0x7f0705d5;

        public static final int mtrl_calendar_action_confirm_button_min_width = 0x7f0705d6;

        public static final int mtrl_calendar_action_height = 0x7f0705d7;

        public static final int mtrl_calendar_action_padding = 0x7f0705d8;

        public static final int mtrl_calendar_bottom_padding = 0x7f0705d9;

        public static final int mtrl_calendar_content_padding = 0x7f0705da;

        public static final int mtrl_calendar_day_corner = 0x7f0705db;

        public static final int mtrl_calendar_day_height = 0x7f0705dc;

        public static final int mtrl_calendar_day_horizontal_padding = 0x7f0705dd;

        public static final int mtrl_calendar_day_today_stroke = 0x7f0705de;

        public static final int mtrl_calendar_day_vertical_padding = 0x7f0705df;

        public static final int mtrl_calendar_day_width = 0x7f0705e0;

        public static final int mtrl_calendar_days_of_week_height = 0x7f0705e1;

        public static final int mtrl_calendar_dialog_background_inset = 0x7f0705e2;

        public static final int mtrl_calendar_header_content_padding = 0x7f0705e3;

        public static final int mtrl_calendar_header_content_padding_fullscreen = 0x7f0705e4;

        public static final int mtrl_calendar_header_divider_thickness = 0x7f0705e5;

        public static final int mtrl_calendar_header_height = 0x7f0705e6;

        public static final int mtrl_calendar_header_height_fullscreen = 0x7f0705e7;

        public static final int mtrl_calendar_header_selection_line_height = 0x7f0705e8;

        public static final int mtrl_calendar_header_text_padding = 0x7f0705e9;

        public static final int mtrl_calendar_header_toggle_margin_bottom = 0x7f0705ea;

        public static final int mtrl_calendar_header_toggle_margin_top = 0x7f0705eb;

        public static final int mtrl_calendar_landscape_header_width = 0x7f0705ec;

        public static final int mtrl_calendar_maximum_default_fullscreen_minor_axis = 0x7f0705ed;

        public static final int mtrl_calendar_month_horizontal_padding = 0x7f0705ee;

        public static final int mtrl_calendar_month_vertical_padding = 0x7f0705ef;

        public static final int mtrl_calendar_navigation_bottom_padding = 0x7f0705f0;

        public static final int mtrl_calendar_navigation_height = 0x7f0705f1;

        public static final int mtrl_calendar_navigation_top_padding = 0x7f0705f2;

        public static final int mtrl_calendar_pre_l_text_clip_padding = 0x7f0705f3;

        public static final int mtrl_calendar_selection_baseline_to_top_fullscreen = 0x7f0705f4;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom = 0x7f0705f5;

        public static final int mtrl_calendar_selection_text_baseline_to_bottom_fullscreen = 0x7f0705f6;

        public static final int mtrl_calendar_selection_text_baseline_to_top = 0x7f0705f7;

        public static final int mtrl_calendar_text_input_padding_top = 0x7f0705f8;

        public static final int mtrl_calendar_title_baseline_to_top = 0x7f0705f9;

        public static final int mtrl_calendar_title_baseline_to_top_fullscreen = 0x7f0705fa;

        public static final int mtrl_calendar_year_corner = 0x7f0705fb;

        public static final int mtrl_calendar_year_height = 0x7f0705fc;

        public static final int mtrl_calendar_year_horizontal_padding = 0x7f0705fd;

        public static final int mtrl_calendar_year_vertical_padding = 0x7f0705fe;

        public static final int mtrl_calendar_year_width = 0x7f0705ff;

        public static final int mtrl_card_checked_icon_margin = 0x7f070600;

        public static final int mtrl_card_checked_icon_size = 0x7f070601;

        public static final int mtrl_card_corner_radius = 0x7f070602;

        public static final int mtrl_card_dragged_z = 0x7f070603;

        public static final int mtrl_card_elevation = 0x7f070604;

        public static final int mtrl_card_spacing = 0x7f070605;

        public static final int mtrl_chip_pressed_translation_z = 0x7f070606;

        public static final int mtrl_chip_text_size = 0x7f070607;

        public static final int mtrl_exposed_dropdown_menu_popup_elevation = 0x7f070608;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_offset = 0x7f070609;

        public static final int mtrl_exposed_dropdown_menu_popup_vertical_padding = 0x7f07060a;

        public static final int mtrl_extended_fab_bottom_padding = 0x7f07060b;

        public static final int mtrl_extended_fab_disabled_elevation = 0x7f07060c;

        public static final int mtrl_extended_fab_disabled_translation_z = 0x7f07060d;

        public static final int mtrl_extended_fab_elevation = 0x7f07060e;

        public static final int mtrl_extended_fab_end_padding = 0x7f07060f;

        public static final int mtrl_extended_fab_end_padding_icon = 0x7f070610;

        public static final int mtrl_extended_fab_icon_size = 0x7f070611;

        public static final int mtrl_extended_fab_icon_text_spacing = 0x7f070612;

        public static final int mtrl_extended_fab_min_height = 0x7f070613;

        public static final int mtrl_extended_fab_min_width = 0x7f070614;

        public static final int mtrl_extended_fab_start_padding = 0x7f070615;

        public static final int mtrl_extended_fab_start_padding_icon = 0x7f070616;

        public static final int mtrl_extended_fab_top_padding = 0x7f070617;

        public static final int mtrl_extended_fab_translation_z_base = 0x7f070618;

        public static final int mtrl_extended_fab_translation_z_hovered_focused = 0x7f070619;

        public static final int mtrl_extended_fab_translation_z_pressed = 0x7f07061a;

        public static final int mtrl_fab_elevation = 0x7f07061b;

        public static final int mtrl_fab_min_touch_target = 0x7f07061c;

        public static final int mtrl_fab_translation_z_hovered_focused = 0x7f07061d;

        public static final int mtrl_fab_translation_z_pressed = 0x7f07061e;

        public static final int mtrl_high_ripple_default_alpha = 0x7f07061f;

        public static final int mtrl_high_ripple_focused_alpha = 0x7f070620;

        public static final int mtrl_high_ripple_hovered_alpha = 0x7f070621;

        public static final int mtrl_high_ripple_pressed_alpha = 0x7f070622;

        public static final int mtrl_low_ripple_default_alpha = 0x7f070623;

        public static final int mtrl_low_ripple_focused_alpha = 0x7f070624;

        public static final int mtrl_low_ripple_hovered_alpha = 0x7f070625;

        public static final int mtrl_low_ripple_pressed_alpha = 0x7f070626;

        public static final int mtrl_min_touch_target_size = 0x7f070627;

        public static final int mtrl_navigation_bar_item_default_icon_size = 0x7f070628;

        public static final int mtrl_navigation_bar_item_default_margin = 0x7f070629;

        public static final int mtrl_navigation_elevation = 0x7f07062a;

        public static final int mtrl_navigation_item_horizontal_padding = 0x7f07062b;

        public static final int mtrl_navigation_item_icon_padding = 0x7f07062c;

        public static final int mtrl_navigation_item_icon_size = 0x7f07062d;

        public static final int mtrl_navigation_item_shape_horizontal_margin = 0x7f07062e;

        public static final int mtrl_navigation_item_shape_vertical_margin = 0x7f07062f;

        public static final int mtrl_navigation_rail_active_text_size = 0x7f070630;

        public static final int mtrl_navigation_rail_compact_width = 0x7f070631;

        public static final int mtrl_navigation_rail_default_width = 0x7f070632;

        public static final int mtrl_navigation_rail_elevation = 0x7f070633;

        public static final int mtrl_navigation_rail_icon_margin = 0x7f070634;

        public static final int mtrl_navigation_rail_icon_size = 0x7f070635;

        public static final int mtrl_navigation_rail_margin = 0x7f070636;

        public static final int mtrl_navigation_rail_text_bottom_margin = 0x7f070637;

        public static final int mtrl_navigation_rail_text_size = 0x7f070638;

        public static final int mtrl_progress_circular_inset = 0x7f070639;

        public static final int mtrl_progress_circular_inset_extra_small = 0x7f07063a;

        public static final int mtrl_progress_circular_inset_medium = 0x7f07063b;

        public static final int mtrl_progress_circular_inset_small = 0x7f07063c;

        public static final int mtrl_progress_circular_radius = 0x7f07063d;

        public static final int mtrl_progress_circular_size = 0x7f07063e;

        public static final int mtrl_progress_circular_size_extra_small = 0x7f07063f;

        public static final int mtrl_progress_circular_size_medium = 0x7f070640;

        public static final int mtrl_progress_circular_size_small = 0x7f070641;

        public static final int mtrl_progress_circular_track_thickness_extra_small = 0x7f070642;

        public static final int mtrl_progress_circular_track_thickness_medium = 0x7f070643;

        public static final int mtrl_progress_circular_track_thickness_small = 0x7f070644;

        public static final int mtrl_progress_indicator_full_rounded_corner_radius = 0x7f070645;

        public static final int mtrl_progress_track_thickness = 0x7f070646;

        public static final int mtrl_shape_corner_size_large_component = 0x7f070647;

        public static final int mtrl_shape_corner_size_medium_component = 0x7f070648;

        public static final int mtrl_shape_corner_size_small_component = 0x7f070649;

        public static final int mtrl_slider_halo_radius = 0x7f07064a;

        public static final int mtrl_slider_label_padding = 0x7f07064b;

        public static final int mtrl_slider_label_radius = 0x7f07064c;

        public static final int mtrl_slider_label_square_side = 0x7f07064d;

        public static final int mtrl_slider_thumb_elevation = 0x7f07064e;

        public static final int mtrl_slider_thumb_radius = 0x7f07064f;

        public static final int mtrl_slider_tick_radius = 0x7f070650;

        public static final int mtrl_slider_track_height = 0x7f070651;

        public static final int mtrl_slider_track_side_padding = 0x7f070652;

        public static final int mtrl_slider_widget_height = 0x7f070653;

        public static final int mtrl_snackbar_action_text_color_alpha = 0x7f070654;

        public static final int mtrl_snackbar_background_corner_radius = 0x7f070655;

        public static final int mtrl_snackbar_background_overlay_color_alpha = 0x7f070656;

        public static final int mtrl_snackbar_margin = 0x7f070657;

        public static final int mtrl_snackbar_message_margin_horizontal = 0x7f070658;

        public static final int mtrl_snackbar_padding_horizontal = 0x7f070659;

        public static final int mtrl_switch_text_padding = 0x7f07065a;

        public static final int mtrl_switch_thumb_elevation = 0x7f07065b;

        public static final int mtrl_switch_thumb_size = 0x7f07065c;

        public static final int mtrl_switch_track_height = 0x7f07065d;

        public static final int mtrl_switch_track_width = 0x7f07065e;

        public static final int mtrl_textinput_box_corner_radius_medium = 0x7f07065f;

        public static final int mtrl_textinput_box_corner_radius_small = 0x7f070660;

        public static final int mtrl_textinput_box_label_cutout_padding = 0x7f070661;

        public static final int mtrl_textinput_box_stroke_width_default = 0x7f070662;

        public static final int mtrl_textinput_box_stroke_width_focused = 0x7f070663;

        public static final int mtrl_textinput_counter_margin_start = 0x7f070664;

        public static final int mtrl_textinput_end_icon_margin_start = 0x7f070665;

        public static final int mtrl_textinput_outline_box_expanded_padding = 0x7f070666;

        public static final int mtrl_textinput_start_icon_margin_end = 0x7f070667;

        public static final int mtrl_toolbar_default_height = 0x7f070668;

        public static final int mtrl_tooltip_arrowSize = 0x7f070669;

        public static final int mtrl_tooltip_cornerSize = 0x7f07066a;

        public static final int mtrl_tooltip_minHeight = 0x7f07066b;

        public static final int mtrl_tooltip_minWidth = 0x7f07066c;

        public static final int mtrl_tooltip_padding = 0x7f07066d;

        public static final int mtrl_transition_shared_axis_slide_distance = 0x7f07066e;

        public static final int notification_action_icon_size = 0x7f070670;

        public static final int notification_action_text_size = 0x7f070671;

        public static final int notification_big_circle_margin = 0x7f070672;

        public static final int notification_content_margin_start = 0x7f070673;

        public static final int notification_large_icon_height = 0x7f070674;

        public static final int notification_large_icon_width = 0x7f070675;

        public static final int notification_main_column_padding_top = 0x7f070676;

        public static final int notification_media_narrow_margin = 0x7f070677;

        public static final int notification_right_icon_size = 0x7f070678;

        public static final int notification_right_side_padding_top = 0x7f070679;

        public static final int notification_small_icon_background_padding = 0x7f07067a;

        public static final int notification_small_icon_size_as_large = 0x7f07067b;

        public static final int notification_subtext_size = 0x7f07067c;

        public static final int notification_top_pad = 0x7f07067d;

        public static final int notification_top_pad_large_text = 0x7f07067e;

        public static final int sliding_pane_detail_pane_width = 0x7f070684;

        public static final int subtitle_corner_radius = 0x7f070687;

        public static final int subtitle_outline_width = 0x7f070688;

        public static final int subtitle_shadow_offset = 0x7f070689;

        public static final int subtitle_shadow_radius = 0x7f07068a;

        public static final int tooltip_corner_radius = 0x7f070691;

        public static final int tooltip_horizontal_padding = 0x7f070693;

        public static final int tooltip_margin = 0x7f070694;

        public static final int tooltip_precise_anchor_extra_offset = 0x7f070695;

        public static final int tooltip_precise_anchor_threshold = 0x7f070696;

        public static final int tooltip_vertical_padding = 0x7f070697;

        public static final int tooltip_y_offset_non_touch = 0x7f070698;

        public static final int tooltip_y_offset_touch = 0x7f070699;
    }

  public static final class drawable {
    public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0800c8;
    
    public static final int abc_action_bar_item_background_material = 0x7f0800c9;
    
    public static final int abc_btn_borderless_material = 0x7f0800ca;
    
    public static final int abc_btn_check_material = 0x7f0800cb;
    
    public static final int abc_btn_check_material_anim = 0x7f0800cc;
    
    public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0800cd;
    
    public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0800ce;
    
    public static final int abc_btn_colored_material = 0x7f0800cf;
    
    public static final int abc_btn_default_mtrl_shape = 0x7f0800d0;
    
    public static final int abc_btn_radio_material = 0x7f0800d1;
    
    public static final int abc_btn_radio_material_anim = 0x7f0800d2;
    
    public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0800d3;
    
    public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0800d4;
    
    public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0800d5;
    
    public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0800d6;
    
    public static final int abc_cab_background_internal_bg = 0x7f0800d7;
    
    public static final int abc_cab_background_top_material = 0x7f0800d8;
    
    public static final int abc_cab_background_top_mtrl_alpha = 0x7f0800d9;
    
    public static final int abc_control_background_material = 0x7f0800da;
    
    public static final int abc_dialog_material_background = 0x7f0800db;
    
    public static final int abc_edit_text_material = 0x7f0800dc;
    
    public static final int abc_ic_ab_back_material = 0x7f0800dd;
    
    public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0800de;
    
    public static final int abc_ic_clear_material = 0x7f0800df;
    
    public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0800e0;
    
    public static final int abc_ic_go_search_api_material = 0x7f0800e1;
    
    public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0800e2;
    
    public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0800e3;
    
    public static final int abc_ic_menu_overflow_material = 0x7f0800e4;
    
    public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0800e5;
    
    public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0800e6;
    
    public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0800e7;
    
    public static final int abc_ic_search_api_material = 0x7f0800e8;
    
    public static final int abc_ic_voice_search_api_material = 0x7f0800e9;
    
    public static final int abc_item_background_holo_dark = 0x7f0800ea;
    
    public static final int abc_item_background_holo_light = 0x7f0800eb;
    
    public static final int abc_list_divider_material = 0x7f0800ec;
    
    public static final int abc_list_divider_mtrl_alpha = 0x7f0800ed;
    
    public static final int abc_list_focused_holo = 0x7f0800ee;
    
    public static final int abc_list_longpressed_holo = 0x7f0800ef;
    
    public static final int abc_list_pressed_holo_dark = 0x7f0800f0;
    
    public static final int abc_list_pressed_holo_light = 0x7f0800f1;
    
    public static final int abc_list_selector_background_transition_holo_dark = 0x7f0800f2;
    
    public static final int abc_list_selector_background_transition_holo_light = 0x7f0800f3;
    
    public static final int abc_list_selector_disabled_holo_dark = 0x7f0800f4;
    
    public static final int abc_list_selector_disabled_holo_light = 0x7f0800f5;
    
    public static final int abc_list_selector_holo_dark = 0x7f0800f6;
    
    public static final int abc_list_selector_holo_light = 0x7f0800f7;
    
    public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0800f8;
    
    public static final int abc_popup_background_mtrl_mult = 0x7f0800f9;
    
    public static final int abc_ratingbar_indicator_material = 0x7f0800fa;
    
    public static final int abc_ratingbar_material = 0x7f0800fb;
    
    public static final int abc_ratingbar_small_material = 0x7f0800fc;
    
    public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0800fd;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0800fe;
    
    public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0800ff;
    
    public static final int abc_scrubber_primary_mtrl_alpha = 0x7f080100;
    
    public static final int abc_scrubber_track_mtrl_alpha = 0x7f080101;
    
    public static final int abc_seekbar_thumb_material = 0x7f080102;
    
    public static final int abc_seekbar_tick_mark_material = 0x7f080103;
    
    public static final int abc_seekbar_track_material = 0x7f080104;
    
    public static final int abc_spinner_mtrl_am_alpha = 0x7f080105;
    
    public static final int abc_spinner_textfield_background_material = 0x7f080106;
    
    public static final int abc_star_black_48dp = 0x7f080107;
    
    public static final int abc_star_half_black_48dp = 0x7f080108;
    
    public static final int abc_switch_thumb_material = 0x7f080109;
    
    public static final int abc_switch_track_mtrl_alpha = 0x7f08010a;
    
    public static final int abc_tab_indicator_material = 0x7f08010b;
    
    public static final int abc_tab_indicator_mtrl_alpha = 0x7f08010c;
    
    public static final int abc_text_cursor_material = 0x7f08010d;
    
    public static final int abc_text_select_handle_left_mtrl = 0x7f08010e;
    
    public static final int abc_text_select_handle_middle_mtrl = 0x7f08010f;
    
    public static final int abc_text_select_handle_right_mtrl = 0x7f080110;
    
    public static final int abc_textfield_activated_mtrl_alpha = 0x7f080111;
    
    public static final int abc_textfield_default_mtrl_alpha = 0x7f080112;
    
    public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f080113;
    
    public static final int abc_textfield_search_default_mtrl_alpha = 0x7f080114;
    
    public static final int abc_textfield_search_material = 0x7f080115;
    
    public static final int abc_vector_test = 0x7f080116;
    
    public static final int avd_hide_password = 0x7f080127;
    
    public static final int avd_show_password = 0x7f080128;
    
    public static final int base_announcement_promotion_ic = 0x7f08012e;
    
    public static final int base_avatar_default_ic = 0x7f08012f;
    
    public static final int base_background_circle_grey = 0x7f080130;
    
    public static final int base_background_circle_white = 0x7f080131;
    
    public static final int base_background_roudn_corner_gray_border = 0x7f080132;
    
    public static final int base_background_round_corner_blue_border = 0x7f080133;
    
    public static final int base_background_round_dash_gap = 0x7f080134;
    
    public static final int base_background_round_gray = 0x7f080135;
    
    public static final int base_background_round_gray7_radius6 = 0x7f080136;
    
    public static final int base_background_round_gray7_radius8 = 0x7f080137;
    
    public static final int base_background_round_gray_4 = 0x7f080138;
    
    public static final int base_background_round_orange_corner = 0x7f080139;
    
    public static final int base_background_round_orange_full_corner = 0x7f08013a;
    
    public static final int base_background_round_upper_corner = 0x7f08013b;
    
    public static final int base_background_round_yellow = 0x7f08013c;
    
    public static final int base_background_rounder_orange = 0x7f08013d;
    
    public static final int base_background_stroke_rounder_gray = 0x7f08013e;
    
    public static final int base_background_stroke_rounder_orange = 0x7f08013f;
    
    public static final int base_background_top_radius_8dp = 0x7f080140;
    
    public static final int base_bg_black_40_rounded = 0x7f080141;
    
    public static final int base_bg_button_gray = 0x7f080142;
    
    public static final int base_bg_button_orange = 0x7f080143;
    
    public static final int base_bg_filter_item_gray = 0x7f080144;
    
    public static final int base_bg_filter_item_orange = 0x7f080145;
    
    public static final int base_bg_pin_round = 0x7f080146;
    
    public static final int base_bg_pin_round_checked = 0x7f080147;
    
    public static final int base_bg_pin_round_checked_error = 0x7f080148;
    
    public static final int base_bg_pin_round_success = 0x7f080149;
    
    public static final int base_bg_pin_round_un_checked = 0x7f08014a;
    
    public static final int base_bg_pressed_recent_amount = 0x7f08014b;
    
    public static final int base_bg_recommended_amount = 0x7f08014c;
    
    public static final int base_bg_ripple_effect_corner_8 = 0x7f08014d;
    
    public static final int base_bg_round_corner_gray = 0x7f08014e;
    
    public static final int base_bg_round_corner_gray_5 = 0x7f08014f;
    
    public static final int base_bg_round_gray_16 = 0x7f080150;
    
    public static final int base_bg_round_gray_border = 0x7f080151;
    
    public static final int base_bg_round_gray_border_14 = 0x7f080152;
    
    public static final int base_bg_round_gray_border_8 = 0x7f080153;
    
    public static final int base_bg_round_orange_16 = 0x7f080154;
    
    public static final int base_bg_round_white_border = 0x7f080155;
    
    public static final int base_bg_selectable_white = 0x7f080156;
    
    public static final int base_bg_tmn_logo_transparent = 0x7f080157;
    
    public static final int base_bg_white_round_corner = 0x7f080158;
    
    public static final int base_bg_white_round_corner_4 = 0x7f080159;
    
    public static final int base_bg_white_round_gray_border = 0x7f08015a;
    
    public static final int base_bg_white_round_gray_border_corner_8 = 0x7f08015b;
    
    public static final int base_checkbox_checked = 0x7f08015c;
    
    public static final int base_checkbox_unchecked = 0x7f08015d;
    
    public static final int base_ic_access = 0x7f08015e;
    
    public static final int base_ic_account_balance_wallet = 0x7f08015f;
    
    public static final int base_ic_add = 0x7f080160;
    
    public static final int base_ic_add_contact = 0x7f080161;
    
    public static final int base_ic_add_orange = 0x7f080162;
    
    public static final int base_ic_add_photo_alternate = 0x7f080163;
    
    public static final int base_ic_annoucement_default = 0x7f080164;
    
    public static final int base_ic_arrow_back = 0x7f080165;
    
    public static final int base_ic_arrow_back_white = 0x7f080166;
    
    public static final int base_ic_arrow_drop_down = 0x7f080167;
    
    public static final int base_ic_arrow_drop_up = 0x7f080168;
    
    public static final int base_ic_arrow_next = 0x7f080169;
    
    public static final int base_ic_arrow_sort = 0x7f08016a;
    
    public static final int base_ic_barcode = 0x7f08016b;
    
    public static final int base_ic_barcode_error = 0x7f08016c;
    
    public static final int base_ic_bottom_bar_inbox = 0x7f08016d;
    
    public static final int base_ic_bottom_bar_inbox_active = 0x7f08016e;
    
    public static final int base_ic_btn_camera = 0x7f08016f;
    
    public static final int base_ic_calendar = 0x7f080170;
    
    public static final int base_ic_camera = 0x7f080171;
    
    public static final int base_ic_cash = 0x7f080173;
    
    public static final int base_ic_chevron_right = 0x7f080174;
    
    public static final int base_ic_chip_cancel = 0x7f080175;
    
    public static final int base_ic_clear_search = 0x7f080176;
    
    public static final int base_ic_clock = 0x7f080177;
    
    public static final int base_ic_clock_small = 0x7f080178;
    
    public static final int base_ic_close_1 = 0x7f080179;
    
    public static final int base_ic_close_black = 0x7f08017a;
    
    public static final int base_ic_close_enclosed = 0x7f08017b;
    
    public static final int base_ic_close_grey = 0x7f08017c;
    
    public static final int base_ic_close_white = 0x7f08017d;
    
    public static final int base_ic_contacts = 0x7f08017e;
    
    public static final int base_ic_copy = 0x7f08017f;
    
    public static final int base_ic_credit_card = 0x7f080180;
    
    public static final int base_ic_description_trans = 0x7f080181;
    
    public static final int base_ic_edge_receipt = 0x7f080182;
    
    public static final int base_ic_expand = 0x7f080183;
    
    public static final int base_ic_expand_more = 0x7f080184;
    
    public static final int base_ic_eye_close = 0x7f080185;
    
    public static final int base_ic_eye_open = 0x7f080186;
    
    public static final int base_ic_face_id_sign_in = 0x7f080187;
    
    public static final int base_ic_fail_retry = 0x7f080188;
    
    public static final int base_ic_failed = 0x7f080189;
    
    public static final int base_ic_favorite = 0x7f08018a;
    
    public static final int base_ic_favorite_selected = 0x7f08018b;
    
    public static final int base_ic_filter_disable = 0x7f08018c;
    
    public static final int base_ic_filter_enable = 0x7f08018d;
    
    public static final int base_ic_help = 0x7f08018e;
    
    public static final int base_ic_hero = 0x7f08018f;
    
    public static final int base_ic_home = 0x7f080190;
    
    public static final int base_ic_home_active = 0x7f080191;
    
    public static final int base_ic_icon_hide_balance = 0x7f080192;
    
    public static final int base_ic_icon_truemoney = 0x7f080193;
    
    public static final int base_ic_illustrator_no_internet = 0x7f080194;
    
    public static final int base_ic_info = 0x7f080195;
    
    public static final int base_ic_info_black = 0x7f080196;
    
    public static final int base_ic_information = 0x7f080197;
    
    public static final int base_ic_kyc_rejection = 0x7f080198;
    
    public static final int base_ic_lang_down = 0x7f080199;
    
    public static final int base_ic_launcher = 0x7f08019a;
    
    public static final int base_ic_light_off = 0x7f08019b;
    
    public static final int base_ic_light_on = 0x7f08019c;
    
    public static final int base_ic_live_receipt_pending = 0x7f08019d;
    
    public static final int base_ic_lock = 0x7f08019e;
    
    public static final int base_ic_mab_circle = 0x7f08019f;
    
    public static final int base_ic_mab_logo = 0x7f0801a0;
    
    public static final int base_ic_mini_app_bills_payment = 0x7f0801a1;
    
    public static final int base_ic_mini_app_buy_load = 0x7f0801a2;
    
    public static final int base_ic_mini_app_electric_bill = 0x7f0801a3;
    
    public static final int base_ic_mini_app_gcash = 0x7f0801a4;
    
    public static final int base_ic_mini_app_more_services = 0x7f0801a5;
    
    public static final int base_ic_mini_app_pay_loan = 0x7f0801a6;
    
    public static final int base_ic_mini_app_send_money = 0x7f0801a7;
    
    public static final int base_ic_mini_app_top_up = 0x7f0801a8;
    
    public static final int base_ic_mini_app_water_bill = 0x7f0801a9;
    
    public static final int base_ic_no_contacts = 0x7f0801aa;
    
    public static final int base_ic_no_image_default = 0x7f0801ab;
    
    public static final int base_ic_no_transaction_history = 0x7f0801ac;
    
    public static final int base_ic_passcode = 0x7f0801ad;
    
    public static final int base_ic_payments = 0x7f0801ae;
    
    public static final int base_ic_pending = 0x7f0801af;
    
    public static final int base_ic_people = 0x7f0801b0;
    
    public static final int base_ic_place_holder_bank = 0x7f0801b1;
    
    public static final int base_ic_place_holder_card = 0x7f0801b2;
    
    public static final int base_ic_profile = 0x7f0801b3;
    
    public static final int base_ic_profile_active = 0x7f0801b4;
    
    public static final int base_ic_qr_code = 0x7f0801b5;
    
    public static final int base_ic_recipient_kyc_error = 0x7f0801b6;
    
    public static final int base_ic_remove = 0x7f0801b7;
    
    public static final int base_ic_repeat = 0x7f0801b8;
    
    public static final int base_ic_repeat_white = 0x7f0801b9;
    
    public static final int base_ic_retry = 0x7f0801ba;
    
    public static final int base_ic_save = 0x7f0801bb;
    
    public static final int base_ic_search = 0x7f0801bc;
    
    public static final int base_ic_security_with_text = 0x7f0801bd;
    
    public static final int base_ic_security_with_text_white = 0x7f0801be;
    
    public static final int base_ic_share = 0x7f0801bf;
    
    public static final int base_ic_show_hide = 0x7f0801c0;
    
    public static final int base_ic_signature = 0x7f0801c1;
    
    public static final int base_ic_status_success = 0x7f0801c2;
    
    public static final int base_ic_success = 0x7f0801c3;
    
    public static final int base_ic_tmn_grey = 0x7f0801c4;
    
    public static final int base_ic_tmn_placeholder = 0x7f0801c5;
    
    public static final int base_ic_transaction_in_progress = 0x7f0801c6;
    
    public static final int base_ic_transfer_money = 0x7f0801c7;
    
    public static final int base_ic_true_money_circle = 0x7f0801c8;
    
    public static final int base_ic_true_money_circle_border = 0x7f0801c9;
    
    public static final int base_ic_upgrade_security = 0x7f0801ca;
    
    public static final int base_ic_verfication_input = 0x7f0801cc;
    
    public static final int base_ic_verified = 0x7f0801cd;
    
    public static final int base_icon_calendar = 0x7f0801ce;
    
    public static final int base_icon_lotus = 0x7f0801cf;
    
    public static final int base_id_selfie = 0x7f0801d0;
    
    public static final int base_info_exiting = 0x7f0801d1;
    
    public static final int base_insuffcient_wallet_balance = 0x7f0801d2;
    
    public static final int base_ir_ic_bitmap = 0x7f0801d3;
    
    public static final int base_item_expand_more = 0x7f0801d4;
    
    public static final int base_line_divider = 0x7f0801d5;
    
    public static final int base_line_divider_vertical = 0x7f0801d6;
    
    public static final int base_line_stroke = 0x7f0801d7;
    
    public static final int base_logo_combination_tmnxmab_horizontal = 0x7f0801d8;
    
    public static final int base_logo_combination_tmnxmab_vertical = 0x7f0801d9;
    
    public static final int base_logo_jcb_card = 0x7f0801da;
    
    public static final int base_logo_jcb_card_secure = 0x7f0801db;
    
    public static final int base_logo_master_card = 0x7f0801dc;
    
    public static final int base_logo_master_card_secure_code = 0x7f0801dd;
    
    public static final int base_logo_tmn_with_co_brand_mab = 0x7f0801de;
    
    public static final int base_logo_truemoney_large = 0x7f0801df;
    
    public static final int base_logo_truemoney_medium = 0x7f0801e0;
    
    public static final int base_logo_vbv_card = 0x7f0801e1;
    
    public static final int base_logo_visa_card = 0x7f0801e2;
    
    public static final int base_logo_w_icon_and_truemoney_large = 0x7f0801e3;
    
    public static final int base_scan_black = 0x7f0801e4;
    
    public static final int base_share_and_save_receipt_bg = 0x7f0801e5;
    
    public static final int base_shimmer_cta_item_rectangle = 0x7f0801e6;
    
    public static final int base_shimmer_item_oval = 0x7f0801e7;
    
    public static final int base_shimmer_item_rectangle = 0x7f0801e8;
    
    public static final int base_success_icon = 0x7f0801e9;
    
    public static final int base_tab_layout_indicator = 0x7f0801ea;
    
    public static final int base_trash_icon = 0x7f0801eb;
    
    public static final int base_wallet_daily_limit_reached = 0x7f0801ec;
    
    public static final int base_wallet_maxed_out = 0x7f0801ed;
    
    public static final int btn_checkbox_checked_mtrl = 0x7f0801ff;
    
    public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f080200;
    
    public static final int btn_checkbox_unchecked_mtrl = 0x7f080201;
    
    public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f080202;
    
    public static final int btn_radio_off_mtrl = 0x7f080205;
    
    public static final int btn_radio_off_to_on_mtrl_animation = 0x7f080206;
    
    public static final int btn_radio_on_mtrl = 0x7f080207;
    
    public static final int btn_radio_on_to_off_mtrl_animation = 0x7f080208;
    
    public static final int com_braze_card_background = 0x7f08020e;
    
    public static final int com_braze_content_card_background = 0x7f08020f;
    
    public static final int com_braze_content_card_icon_pinned = 0x7f080210;
    
    public static final int com_braze_content_card_icon_read = 0x7f080211;
    
    public static final int com_braze_content_card_icon_unread = 0x7f080212;
    
    public static final int com_braze_content_card_scrim = 0x7f080213;
    
    public static final int com_braze_content_card_scrim_focused = 0x7f080214;
    
    public static final int com_braze_content_cards_rounded_corner_background = 0x7f080215;
    
    public static final int com_braze_content_cards_unread_bar_background = 0x7f080216;
    
    public static final int com_braze_inappmessage_button_background = 0x7f080217;
    
    public static final int com_braze_inappmessage_button_close = 0x7f080218;
    
    public static final int com_braze_inappmessage_button_close_focused = 0x7f080219;
    
    public static final int com_braze_inappmessage_chevron = 0x7f08021a;
    
    public static final int com_braze_inappmessage_close_button_selector = 0x7f08021b;
    
    public static final int com_braze_inappmessage_icon_background = 0x7f08021c;
    
    public static final int com_braze_inappmessage_modal_background = 0x7f08021d;
    
    public static final int com_braze_inappmessage_slideup_background = 0x7f08021e;
    
    public static final int com_braze_push_ic_left_arrow = 0x7f08021f;
    
    public static final int com_braze_push_ic_right_arrow = 0x7f080220;
    
    public static final int common_full_open_on_phone = 0x7f080238;
    
    public static final int common_google_signin_btn_icon_dark = 0x7f080239;
    
    public static final int common_google_signin_btn_icon_dark_focused = 0x7f08023a;
    
    public static final int common_google_signin_btn_icon_dark_normal = 0x7f08023b;
    
    public static final int common_google_signin_btn_icon_dark_normal_background = 0x7f08023c;
    
    public static final int common_google_signin_btn_icon_disabled = 0x7f08023d;
    
    public static final int common_google_signin_btn_icon_light = 0x7f08023e;
    
    public static final int common_google_signin_btn_icon_light_focused = 0x7f08023f;
    
    public static final int common_google_signin_btn_icon_light_normal = 0x7f080240;
    
    public static final int common_google_signin_btn_icon_light_normal_background = 0x7f080241;
    
    public static final int common_google_signin_btn_text_dark = 0x7f080242;
    
    public static final int common_google_signin_btn_text_dark_focused = 0x7f080243;
    
    public static final int common_google_signin_btn_text_dark_normal = 0x7f080244;
    
    public static final int common_google_signin_btn_text_dark_normal_background = 0x7f080245;
    
    public static final int common_google_signin_btn_text_disabled = 0x7f080246;
    
    public static final int common_google_signin_btn_text_light = 0x7f080247;
    
    public static final int common_google_signin_btn_text_light_focused = 0x7f080248;
    
    public static final int common_google_signin_btn_text_light_normal = 0x7f080249;
    
    public static final int common_google_signin_btn_text_light_normal_background = 0x7f08024a;
    
    public static final int core_background_default_otp_pin = 0x7f08024c;
    
    public static final int core_background_recent_input = 0x7f08024d;
    
    public static final int core_background_round_corner_dialog = 0x7f08024e;
    
    public static final int core_background_stroke_rounder_orange = 0x7f08024f;
    
    public static final int core_background_white = 0x7f080250;
    
    public static final int core_background_white_top_radius_16dp = 0x7f080251;
    
    public static final int core_bg_blue_gradient_circle = 0x7f080252;
    
    public static final int core_bg_button_white = 0x7f080253;
    
    public static final int core_bg_common_customer_btn = 0x7f080254;
    
    public static final int core_bg_edit_text_round_blue_border = 0x7f080255;
    
    public static final int core_bg_gray_edittext_readonly_with_border = 0x7f080256;
    
    public static final int core_bg_gray_round_red_border_8 = 0x7f080257;
    
    public static final int core_bg_nrc_photo_placeholder = 0x7f080258;
    
    public static final int core_bg_orange_gradient_circle = 0x7f080259;
    
    public static final int core_bg_round_blue_border = 0x7f08025a;
    
    public static final int core_bg_round_blue_border_8 = 0x7f08025b;
    
    public static final int core_bg_round_corner_draggable_button_gray = 0x7f08025c;
    
    public static final int core_bg_round_corner_gray = 0x7f08025d;
    
    public static final int core_bg_round_gray_1_border_4 = 0x7f08025e;
    
    public static final int core_bg_round_gray_border_8 = 0x7f08025f;
    
    public static final int core_bg_round_orange_corner = 0x7f080260;
    
    public static final int core_bg_round_red_border_8 = 0x7f080261;
    
    public static final int core_bg_round_solid_color_important = 0x7f080262;
    
    public static final int core_bg_round_solid_gray_4 = 0x7f080263;
    
    public static final int core_bg_selector_edittext_round_gray_border_8 = 0x7f080264;
    
    public static final int core_bg_transparent_round_orange_corner = 0x7f080265;
    
    public static final int core_bg_white_common_customer_btn = 0x7f080266;
    
    public static final int core_bg_yellow_gradient_circle = 0x7f080267;
    
    public static final int core_bottomsheet_horizontal_gray_item_decoration = 0x7f080268;
    
    public static final int core_circle_border = 0x7f080269;
    
    public static final int core_ic_arrow = 0x7f08026a;
    
    public static final int core_ic_arrow_back = 0x7f08026b;
    
    public static final int core_ic_back_arrow_gray = 0x7f08026c;
    
    public static final int core_ic_bottom_bar_help = 0x7f08026d;
    
    public static final int core_ic_camera = 0x7f08026e;
    
    public static final int core_ic_check_green = 0x7f08026f;
    
    public static final int core_ic_chevron_right = 0x7f080270;
    
    public static final int core_ic_close_grey = 0x7f080271;
    
    public static final int core_ic_customer_default_avatar = 0x7f080272;
    
    public static final int core_ic_failed = 0x7f080273;
    
    public static final int core_ic_forward = 0x7f080274;
    
    public static final int core_ic_radio_button_off = 0x7f080275;
    
    public static final int core_ic_radio_button_on = 0x7f080276;
    
    public static final int core_ic_search = 0x7f080277;
    
    public static final int core_ic_success = 0x7f080278;
    
    public static final int core_ic_tmn_placeholder = 0x7f080279;
    
    public static final int core_icon_bottom_sheet_button_close = 0x7f08027a;
    
    public static final int core_icon_bottom_sheet_close = 0x7f08027b;
    
    public static final int core_ir_ic_upgrade_account = 0x7f08027c;
    
    public static final int core_radio_button_selector = 0x7f08027d;
    
    public static final int core_success_icon = 0x7f08027e;
    
    public static final int core_vertical_gray_divider = 0x7f08027f;
    
    public static final int core_view_shadow_background = 0x7f080280;
    
    public static final int core_view_shadow_background_270degree = 0x7f080281;
    
    public static final int design_fab_background = 0x7f080284;
    
    public static final int design_ic_visibility = 0x7f080285;
    
    public static final int design_ic_visibility_off = 0x7f080286;
    
    public static final int design_password_eye = 0x7f080287;
    
    public static final int design_snackbar_background = 0x7f080288;
    
    public static final int fingerprint_dialog_error = 0x7f08028c;
    
    public static final int fingerprint_dialog_fp_icon = 0x7f08028d;
    
    public static final int googleg_disabled_color_18 = 0x7f080295;
    
    public static final int googleg_standard_color_18 = 0x7f080296;
    
    public static final int ic_arrow_back_black_24 = 0x7f0802ae;
    
    public static final int ic_base_white_circle_help = 0x7f0802af;
    
    public static final int ic_call_answer = 0x7f0802b0;
    
    public static final int ic_call_answer_low = 0x7f0802b1;
    
    public static final int ic_call_answer_video = 0x7f0802b2;
    
    public static final int ic_call_answer_video_low = 0x7f0802b3;
    
    public static final int ic_call_decline = 0x7f0802b4;
    
    public static final int ic_call_decline_low = 0x7f0802b5;
    
    public static final int ic_clear_black_24 = 0x7f0802b6;
    
    public static final int ic_clock_black_24dp = 0x7f0802b7;
    
    public static final int ic_cross = 0x7f0802bb;
    
    public static final int ic_keyboard_black_24dp = 0x7f0802bf;
    
    public static final int ic_m3_chip_check = 0x7f0802c0;
    
    public static final int ic_m3_chip_checked_circle = 0x7f0802c1;
    
    public static final int ic_m3_chip_close = 0x7f0802c2;
    
    public static final int ic_mtrl_checked_circle = 0x7f0802c3;
    
    public static final int ic_mtrl_chip_checked_black = 0x7f0802c4;
    
    public static final int ic_mtrl_chip_checked_circle = 0x7f0802c5;
    
    public static final int ic_mtrl_chip_close_circle = 0x7f0802c6;
    
    public static final int ic_search_black_24 = 0x7f0802cb;
    
    public static final int ic_viewfinder = 0x7f0802cd;
    
    public static final int m3_appbar_background = 0x7f0802dc;
    
    public static final int m3_avd_hide_password = 0x7f0802dd;
    
    public static final int m3_avd_show_password = 0x7f0802de;
    
    public static final int m3_password_eye = 0x7f0802df;
    
    public static final int m3_popupmenu_background_overlay = 0x7f0802e0;
    
    public static final int m3_radiobutton_ripple = 0x7f0802e1;
    
    public static final int m3_selection_control_ripple = 0x7f0802e2;
    
    public static final int m3_tabs_background = 0x7f0802e3;
    
    public static final int m3_tabs_line_indicator = 0x7f0802e4;
    
    public static final int m3_tabs_rounded_line_indicator = 0x7f0802e5;
    
    public static final int m3_tabs_transparent_background = 0x7f0802e6;
    
    public static final int material_cursor_drawable = 0x7f0802ea;
    
    public static final int material_ic_calendar_black_24dp = 0x7f0802eb;
    
    public static final int material_ic_clear_black_24dp = 0x7f0802ec;
    
    public static final int material_ic_edit_black_24dp = 0x7f0802ed;
    
    public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f0802ee;
    
    public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f0802ef;
    
    public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f0802f0;
    
    public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f0802f1;
    
    public static final int material_ic_menu_arrow_down_black_24dp = 0x7f0802f2;
    
    public static final int material_ic_menu_arrow_up_black_24dp = 0x7f0802f3;
    
    public static final int mmunclaimedremittance_ic_help = 0x7f080322;
    
    public static final int mtrl_bottomsheet_drag_handle = 0x7f080347;
    
    public static final int mtrl_checkbox_button = 0x7f080348;
    
    public static final int mtrl_checkbox_button_checked_unchecked = 0x7f080349;
    
    public static final int mtrl_checkbox_button_icon = 0x7f08034a;
    
    public static final int mtrl_checkbox_button_icon_checked_indeterminate = 0x7f08034b;
    
    public static final int mtrl_checkbox_button_icon_checked_unchecked = 0x7f08034c;
    
    public static final int mtrl_checkbox_button_icon_indeterminate_checked = 0x7f08034d;
    
    public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 0x7f08034e;
    
    public static final int mtrl_checkbox_button_icon_unchecked_checked = 0x7f08034f;
    
    public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 0x7f080350;
    
    public static final int mtrl_checkbox_button_unchecked_checked = 0x7f080351;
    
    public static final int mtrl_dialog_background = 0x7f080352;
    
    public static final int mtrl_dropdown_arrow = 0x7f080353;
    
    public static final int mtrl_ic_arrow_drop_down = 0x7f080354;
    
    public static final int mtrl_ic_arrow_drop_up = 0x7f080355;
    
    public static final int mtrl_ic_cancel = 0x7f080356;
    
    public static final int mtrl_ic_check_mark = 0x7f080357;
    
    public static final int mtrl_ic_checkbox_checked = 0x7f080358;
    
    public static final int mtrl_ic_checkbox_unchecked = 0x7f080359;
    
    public static final int mtrl_ic_error = 0x7f08035a;
    
    public static final int mtrl_ic_indeterminate = 0x7f08035b;
    
    public static final int mtrl_navigation_bar_item_background = 0x7f08035c;
    
    public static final int mtrl_popupmenu_background = 0x7f08035d;
    
    public static final int mtrl_popupmenu_background_overlay = 0x7f08035e;
    
    public static final int mtrl_switch_thumb = 0x7f08035f;
    
    public static final int mtrl_switch_thumb_checked = 0x7f080360;
    
    public static final int mtrl_switch_thumb_checked_pressed = 0x7f080361;
    
    public static final int mtrl_switch_thumb_checked_unchecked = 0x7f080362;
    
    public static final int mtrl_switch_thumb_pressed = 0x7f080363;
    
    public static final int mtrl_switch_thumb_pressed_checked = 0x7f080364;
    
    public static final int mtrl_switch_thumb_pressed_unchecked = 0x7f080365;
    
    public static final int mtrl_switch_thumb_unchecked = 0x7f080366;
    
    public static final int mtrl_switch_thumb_unchecked_checked = 0x7f080367;
    
    public static final int mtrl_switch_thumb_unchecked_pressed = 0x7f080368;
    
    public static final int mtrl_switch_track = 0x7f080369;
    
    public static final int mtrl_switch_track_decoration = 0x7f08036a;
    
    public static final int mtrl_tabs_default_indicator = 0x7f08036b;
    
    public static final int navigation_empty_icon = 0x7f08036c;
    
    public static final int notification_action_background = 0x7f080372;
    
    public static final int notification_bg = 0x7f080373;
    
    public static final int notification_bg_low = 0x7f080374;
    
    public static final int notification_bg_low_normal = 0x7f080375;
    
    public static final int notification_bg_low_pressed = 0x7f080376;
    
    public static final int notification_bg_normal = 0x7f080377;
    
    public static final int notification_bg_normal_pressed = 0x7f080378;
    
    public static final int notification_icon_background = 0x7f080379;
    
    public static final int notification_template_icon_bg = 0x7f08037a;
    
    public static final int notification_template_icon_low_bg = 0x7f08037b;
    
    public static final int notification_tile_bg = 0x7f08037c;
    
    public static final int notify_panel_notification_icon_bg = 0x7f08037d;
    
    public static final int test_level_drawable = 0x7f0803dd;
    
    public static final int tooltip_frame_dark = 0x7f0803df;
    
    public static final int tooltip_frame_light = 0x7f0803e0;
    
    public static final int utility_bg_round_black_olive_8 = 0x7f0803e9;
    
    public static final int utility_bg_round_blue_border_8 = 0x7f0803ea;
    
    public static final int utility_bg_round_green_border = 0x7f0803eb;
    
    public static final int utility_bg_round_red_border_8 = 0x7f0803ec;
    
    public static final int utility_flags_id = 0x7f0803ed;
    
    public static final int utility_flags_kh = 0x7f0803ee;
    
    public static final int utility_flags_mm = 0x7f0803ef;
    
    public static final int utility_flags_my = 0x7f0803f0;
    
    public static final int utility_flags_ph = 0x7f0803f1;
    
    public static final int utility_flags_th = 0x7f0803f2;
    
    public static final int utility_flags_us = 0x7f0803f3;
    
    public static final int utility_flags_vn = 0x7f0803f4;
    
    public static final int utility_ic_close = 0x7f0803f5;
    
    public static final int utility_ic_close_white = 0x7f0803f6;
    
    public static final int utility_ic_corner_bottom_left = 0x7f0803f7;
    
    public static final int utility_ic_corner_bottom_right = 0x7f0803f8;
    
    public static final int utility_ic_corner_top_left = 0x7f0803f9;
    
    public static final int utility_ic_corner_top_right = 0x7f0803fa;
    
    public static final int utility_ic_success_white = 0x7f0803fb;
    
    public static final int utility_ic_true_money = 0x7f0803fc;
    
    public static final int utility_ic_true_money_logo = 0x7f0803fd;
    
    public static final int utility_toast_bg_round_green_border = 0x7f0803fe;
  }
}
