/*
 * Supplies fixed wallpaper lists: every static method builds and returns a new ArrayList of five
 * BizhiEntity objects for one category. The class reads no file, network or shared field of its
 * own. The methods are independent, so they can be called in any order, and each call makes fresh
 * objects that callers can sort or trim without affecting later calls. Within each list the first
 * constructor argument falls by one per entry, and no two methods use overlapping ranges.
 */
package com.zaltabex.module_home.util;

import com.zenvatro.module_wallpaper.db2.BizhiEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * Has no fields and no instance state, and every getter uses only its own local list, so it is
 * used without construction and calls do not interfere with each other.
 */
public class DataProvider {
    /**
     * Builds the list whose first arguments run 15 down to 11. The URL path ends in the same two
     * folder names that are passed as the fourth and fifth arguments, a pattern most lists below
     * also follow.
     */
    public static List<BizhiEntity> getChunseBizhis(){
        // A new list is created on every call, so changes a caller makes to one result never show
        // up in the next call's result.
        List<BizhiEntity> datas=new ArrayList<>();
        // Entries are added highest first, so index 0 holds the entry built with 15 and index 4
        // the one built with 11. A caller that shows the list as returned gets that descending
        // order.
        datas.add(new BizhiEntity(15,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/纯色系列/HNmXp8kJ4wsps7t5.jpg","微信图片_20210616161744.jpg","嗨壁纸资源","纯色系列"));
        datas.add(new BizhiEntity(14,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/纯色系列/D5DiiiksciW3cmdx.jpg","微信图片_20210616161801.jpg","嗨壁纸资源","纯色系列"));
        datas.add(new BizhiEntity(13,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/纯色系列/mSQtpFnGWDTAhZB2.jpg","微信图片_20210616161737.jpg","嗨壁纸资源","纯色系列"));
        datas.add(new BizhiEntity(12,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/纯色系列/hzGhwya7FCbJb42s.jpg","微信图片_20210616161727.jpg","嗨壁纸资源","纯色系列"));
        datas.add(new BizhiEntity(11,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/纯色系列/EkiaFjSF7cBw7txM.jpg","微信图片_20210616161710.jpg","嗨壁纸资源","纯色系列"));
        // Always exactly five elements, since nothing here filters the entries or can leave the
        // list empty.
        return datas;
    }
    /**
     * Values 287 to 283. Here the URL has one more folder level above the fourth argument than the
     * previous list, so the fourth argument matches only the next-to-last folder and not the whole
     * path prefix.
     */
    public static List<BizhiEntity> getShouhuiBizhis(){
        List<BizhiEntity> datas=new ArrayList<>();
        // The next entry repeats this third argument, so that field cannot serve as a unique key
        // within this list. The first argument and the URL still differ between the two entries.
        datas.add(new BizhiEntity(287,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/手绘系列/XPSxeHa8Eh46spaQ.jpg","007ZIN3Ugy1gu5s23ymk2j30wi1yckar.jpg","壁纸","手绘系列"));
        datas.add(new BizhiEntity(286,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/手绘系列/ca35TyTd7eR7WMdb.jpg","007ZIN3Ugy1gu5s23ymk2j30wi1yckar.jpg","壁纸","手绘系列"));
        datas.add(new BizhiEntity(285,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/手绘系列/QXEhfXkRfn3jt78S.jpg","007ZIN3Ugy1gu5s1at3ikj30yi22ogx2.jpg","壁纸","手绘系列"));
        datas.add(new BizhiEntity(284,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/手绘系列/dMWk6KAfCWrAj4CC.jpg","00683qmbly1gu3nb4l4m6j30n01ds0yj.jpg","壁纸","手绘系列"));
        datas.add(new BizhiEntity(283,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/手绘系列/wmiYGBJm62NPFPkY.jpg","00683qmbly1gu3nb2hcmtj30n01dsjz2.jpg","壁纸","手绘系列"));
        return datas;
    }
    /**
     * Values 299 to 295, a higher range than the previous list even though this method comes later
     * in the class, so declaration order says nothing about numeric order.
     */
    public static List<BizhiEntity> getWangzheBizhis(){
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(299,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/王者荣耀/JmyN2rwHMjbPRFbB.jpeg","7b879b3861d4536e2d5d618360470fa4.jpeg","壁纸","王者荣耀"));
        // From here on, several third arguments are long query-like strings rather than short file
        // names, and the URL's file part is a separate token. Code that needs a file name for
        // saving should not assume the two agree.
        datas.add(new BizhiEntity(298,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/王者荣耀/QcfeZr6dFMiW7Mja.duitang","src=http___c-ssl.duitang.com_uploads_item_201908_06_20190806110719_hXEVG.jpeg&refer=http___c-ssl.dui","壁纸","王者荣耀"));
        datas.add(new BizhiEntity(297,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/王者荣耀/TzchbM77JxwTiDme.gtimg","src=http___inews.gtimg.com_newsapp_match_0_11725071106_0.jpg&refer=http___inews.gtimg.jpg","壁纸","王者荣耀"));
        datas.add(new BizhiEntity(296,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/王者荣耀/cxjhjnymC5Aff8Za.duitang","src=http___b-ssl.duitang.com_uploads_item_201808_14_20180814164334_miygr.thumb.700_0.jpg&refer=http_","壁纸","王者荣耀"));
        datas.add(new BizhiEntity(295,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/王者荣耀/EZ42Q8dHQf6fHGHM.jpg","006oBP5lgy1gsptfgbh3lj30qe1hck0b.jpg","壁纸","王者荣耀"));
        return datas;
    }
    /**
     * Values 344 to 340, with the same five-argument layout and the same fourth argument as the
     * two lists above.
     */
    public static List<BizhiEntity> getNeiyuBizhis(){
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(344,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/内娱小生/dHTmcQnwjmaG4HGa.duitang","src=http___b-ssl.duitang.com_uploads_item_201903_09_20190309095240_kxlyv.jpg&refer=http___b-ssl.duit","壁纸","内娱小生"));
        datas.add(new BizhiEntity(343,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/内娱小生/FAGSMrnCbxyQBFKY.gtimg","src=http___inews.gtimg.com_newsapp_match_0_11740923480_0.jpg&refer=http___inews.gtimg.jpg","壁纸","内娱小生"));
        datas.add(new BizhiEntity(342,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/内娱小生/dpWWNaAjPx68m3WK.duitang","src=http___b-ssl.duitang.com_uploads_item_201802_27_20180227132315_45HGh.jpeg&refer=http___b-ssl.dui","壁纸","内娱小生"));
        datas.add(new BizhiEntity(341,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/内娱小生/m7wb2WMnYBZAHkiF.win4000","src=http___pic1.win4000.com_mobile_2018-09-10_5b963c11b9847.jpg&refer=http___pic1.win4000.jpg","壁纸","内娱小生"));
        datas.add(new BizhiEntity(340,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/内娱小生/zQk5dyrMhfHjRxk5.jianshu","src=http___upload-images.jianshu.io_upload_images_12345017-b072cb776c7ab80d.png&refer=http___upload-","壁纸","内娱小生"));
        return datas;
    }
    /**
     * Values 225 to 221, again descending. A caller that merges lists by this number would
     * interleave them with the lists above instead of keeping class order.
     */
    public static List<BizhiEntity> getHanyuBizhis(){
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(225,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/韩娱爱豆/pBxNBwsRyW4dx76c.jpg","微信图片_20211012175121.jpg","壁纸","韩娱爱豆"));
        datas.add(new BizhiEntity(224,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/韩娱爱豆/AzhERr38rWmWnnZt.jpg","微信图片_20211012175110.jpg","壁纸","韩娱爱豆"));
        datas.add(new BizhiEntity(223,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/韩娱爱豆/YZM2AdxDfAYsSNGN.jpg","微信图片_20211012175114.jpg","壁纸","韩娱爱豆"));
        datas.add(new BizhiEntity(222,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/韩娱爱豆/FfbtAktRH5RBrXar.jpg","微信图片_20211012175132.jpg","壁纸","韩娱爱豆"));
        datas.add(new BizhiEntity(221,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/韩娱爱豆/4nRJWfADta2wtMYD.jpg","微信图片_20211012174955.jpg","壁纸","韩娱爱豆"));
        return datas;
    }
    /**
     * Values 379 to 375, the highest range in the class, so a merged descending sort would put
     * this list first.
     */
    public static List<BizhiEntity> getSanliouBizhis(){
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(379,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/三丽鸥/7wf2Wbcmn4pYTi8P.jpg","006fFLAuly1guwmka23gaj60ku194nac02.jpg","壁纸","三丽鸥"));
        datas.add(new BizhiEntity(378,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/三丽鸥/MkPfkBxpAapsjk4E.jpg","006fFLAuly1guwmkfkk0yj60ku194n9x02.jpg","壁纸","三丽鸥"));
        datas.add(new BizhiEntity(377,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/三丽鸥/dtFBRWxdPzePwtZr.jpg","006kv3J8ly1gtkur7m52ej60yi22oal302.jpg","壁纸","三丽鸥"));
        datas.add(new BizhiEntity(376,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/三丽鸥/GmKzEPT7Xt8cZ6iM.jpg","006kv3J8ly1gtkur77b41j60yi22o12l02.jpg","壁纸","三丽鸥"));
        datas.add(new BizhiEntity(375,"https://www.wallpaper-assets.example/android_other_res/彩虹多多/壁纸/三丽鸥/xzEdcSXr8Pa5hTyd.jpg","006kv3J8ly1gtkur60q31j60yi22ogvw02.jpg","壁纸","三丽鸥"));
        return datas;
    }
    /**
     * Values 27 to 23, with the same fourth argument as the first list. No method uses 16 to 22,
     * so these numbers are not contiguous across methods.
     */
    public static List<BizhiEntity> getTiankongBizhis(){//天空主题
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(27,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/天空系列/fepQ2EJ3BisD2Qzt.jpg","微信图片_20210616161126.jpg","嗨壁纸资源","天空系列"));
        datas.add(new BizhiEntity(26,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/天空系列/kb8dNQeCrwG7DdNM.jpg","微信图片_20210616161152.jpg","嗨壁纸资源","天空系列"));
        datas.add(new BizhiEntity(25,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/天空系列/Bht7DfR3rbcTSYn5.jpg","微信图片_20210616161302.jpg","嗨壁纸资源","天空系列"));
        datas.add(new BizhiEntity(24,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/天空系列/fWf7448Nwb8za2SY.jpg","微信图片_20210616161255.jpg","嗨壁纸资源","天空系列"));
        datas.add(new BizhiEntity(23,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/天空系列/bxxk727ZArhZcBm6.jpg","微信图片_20210616161327.jpg","嗨壁纸资源","天空系列"));
        return datas;
    }
    /**
     * Values 39 to 35, still within the range used by lists that share the first list's fourth
     * argument.
     */
    public static List<BizhiEntity> getDuolaiBizhis(){//哆啦A梦
        List<BizhiEntity> datas=new ArrayList<>();
        // Unlike most lists, the fifth argument and the matching URL folder name differ in their
        // first character. The category string therefore cannot be rebuilt from the URL, or the
        // URL folder from the category string.
        datas.add(new BizhiEntity(39,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/多啦A梦/D6TCpKhKJcBc3YX2.jpg","bfcada65ly1ggrvg6nso5j20yi22oq9q.jpg","嗨壁纸资源","哆啦A梦"));
        datas.add(new BizhiEntity(38,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/多啦A梦/5SmRywn83Ypj6EDt.jpg","bfcada65ly1ggrvg6by05j20yi22on41.jpg","嗨壁纸资源","哆啦A梦"));
        datas.add(new BizhiEntity(37,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/多啦A梦/QfkfNzT3dXD6xYew.jpg","bfcada65ly1ggrvg63m64j20yi22on32.jpg","嗨壁纸资源","哆啦A梦"));
        datas.add(new BizhiEntity(36,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/多啦A梦/QsnaefziZHj8ijx6.jpg","bfcada65ly1ggrvg5uodhj20yi22oq8v.jpg","嗨壁纸资源","哆啦A梦"));
        datas.add(new BizhiEntity(35,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/多啦A梦/fwYJQn5daZdtrrZy.jpg","bfcada65ly1ggrvg5ckklj20yi22on3j.jpg","嗨壁纸资源","哆啦A梦"));
        return datas;
    }
    /**
     * Values 51 to 47. The fourth entry's third argument has a different prefix from its
     * neighbours, which matters only to code that groups entries by that field.
     */
    public static List<BizhiEntity> getJiejingBizhis(){//街景系列
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(51,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/街景系列/A7tiCbSezKYQbQkQ.jpg","c6f0219cgy1ful88j2szoj21221vonpe.jpg","嗨壁纸资源","街景系列"));
        datas.add(new BizhiEntity(50,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/街景系列/dzy7Y45Nrw5MpcWC.jpg","c6f0219cgy1ful88jxwwhj21221vox6p.jpg","嗨壁纸资源","街景系列"));
        datas.add(new BizhiEntity(49,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/街景系列/FB5CzTSXkf8Y5PA5.jpg","c6f0219cgy1ful88klzeuj21221vob29.jpg","嗨壁纸资源","街景系列"));
        datas.add(new BizhiEntity(48,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/街景系列/QcnZi6FznMRGScDt.jpg","8241fb77gy1gpltwbftohj20u01hch4o.jpg","嗨壁纸资源","街景系列"));
        datas.add(new BizhiEntity(47,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/街景系列/sAa7etGPdkYw7tyf.jpg","c6f0219cgy1ful88g4tidj21221voe81.jpg","嗨壁纸资源","街景系列"));
        return datas;
    }
    /**
     * Values 68 to 64, with the usual layout: the fourth and fifth arguments match the last two
     * URL folders.
     */
    public static List<BizhiEntity> getFengjingBizhis(){//风景系列
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(68,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/风景系列/FTRmD8iGfSM7WCQh.jpg","bfcada65ly1grg9rsdrlqj22mh5ogx70.jpg","嗨壁纸资源","风景系列"));
        datas.add(new BizhiEntity(67,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/风景系列/8GQGsYGhzd7iTCe2.jpg","bfcada65ly1grg9rxzqxxj21j13b4e83.jpg","嗨壁纸资源","风景系列"));
        datas.add(new BizhiEntity(66,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/风景系列/Hnxb4DXi6nF4WyBM.jpg","bfcada65ly1grg9rvzm7zj22504mo4qw.jpg","嗨壁纸资源","风景系列"));
        datas.add(new BizhiEntity(65,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/风景系列/WDPwTeyXjsX3Az74.jpg","bfcada65ly1grg9rcsw0zj21e03074qr.jpg","嗨壁纸资源","风景系列"));
        datas.add(new BizhiEntity(64,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/风景系列/2M8PhWkX83EbY2YG.jpg","bfcada65ly1grg9rnpe1mj221x4g01l0.jpg","嗨壁纸资源","风景系列"));
        return datas;
    }
    /**
     * Values 88 to 84, again five consecutive descending numbers.
     */
    public static List<BizhiEntity> getMaoLaoshuBizhis(){//猫和老鼠
        List<BizhiEntity> datas=new ArrayList<>();
        // This list mixes the two naming styles. The first entry's URL and third argument follow
        // the long query-like form, while the other four entries use short names.
        datas.add(new BizhiEntity(88,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/猫和老鼠/75bw7PRN5js5em5c.duitang","src=http___c-ssl.duitang.com_uploads_item_201910_15_20191015114920_ZYKTK.jpeg&refer=http___c-ssl.dui","嗨壁纸资源","猫和老鼠"));
        datas.add(new BizhiEntity(87,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/猫和老鼠/WQaXb6JTQjHeeQrH.jpg","微信图片_20210616155213.jpg","嗨壁纸资源","猫和老鼠"));
        datas.add(new BizhiEntity(86,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/猫和老鼠/FHTB7wXzpKaZfThf.jpg","微信图片_20210616155251.jpg","嗨壁纸资源","猫和老鼠"));
        datas.add(new BizhiEntity(85,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/猫和老鼠/52kxRjT6CE3zS7W6.jpg","微信图片_20210616155217.jpg","嗨壁纸资源","猫和老鼠"));
        datas.add(new BizhiEntity(84,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/猫和老鼠/wRRNCji8X33Q4f82.jpg","微信图片_20210616155242.jpg","嗨壁纸资源","猫和老鼠"));
        return datas;
    }
    /**
     * Values 94 to 90. Every third argument in this list has the long query-like form, so none of
     * them matches its URL's file token.
     */
    public static List<BizhiEntity> getQicheBizhis(){//汽车系列
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(94,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/汽车系列/AZtsCfa74CrKPAi5.qpic","src=http___qqpublic.qpic.cn_qq_public_0_0-3057564823-0AD627C56A21387BA14241C389DA7BD1_0_fmt=jpg&size","嗨壁纸资源","汽车系列"));
        datas.add(new BizhiEntity(93,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/汽车系列/RCEpsBMFcmyJ6fBQ.ifengimg","src=http___x0.ifengimg.com_res_2020_D708F66A95B04FA28E8C277B0C75BE3AF616EFE8_size194_w1080_h1921.jpe","嗨壁纸资源","汽车系列"));
        datas.add(new BizhiEntity(92,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/汽车系列/p6aXDxbJMECiWHCK.whhost","src=http___tu1.whhost.net_uploads_20190102_21_1546434400-MrxvpQPeon.jpg&refer=http___tu1.whhost.jpg","嗨壁纸资源","汽车系列"));
        datas.add(new BizhiEntity(91,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/汽车系列/CwcTjGknZQbStCr2.ws","src=http___nimg.ws.126.net__url=http%3A%2F%2Fdingyue.ws.126.net%2F2021%2F0615%2F4d2048d0j00qupigu003","嗨壁纸资源","汽车系列"));
        datas.add(new BizhiEntity(90,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/汽车系列/KBXKeQwGNdMzWY6m.sibub2c","src=http___www.sibub2c.com_UploadFiles_img_1_2035636915_1003764954_26.jpg&refer=http___www.sibub2c.j","嗨壁纸资源","汽车系列"));
        return datas;
    }
    /**
     * Values 126 to 122, the largest among lists sharing the first list's fourth argument, even
     * though this method comes last in the class.
     */
    public static List<BizhiEntity> getDongmanBizhis(){//动漫壁纸图
        List<BizhiEntity> datas=new ArrayList<>();
        datas.add(new BizhiEntity(126,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/动漫壁纸/N5PCsXQWASjYTjNZ.jpg","微信图片_20210616154556.jpg","嗨壁纸资源","动漫壁纸"));
        datas.add(new BizhiEntity(125,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/动漫壁纸/5yzcbnNHiZSQKGZe.jpg","微信图片_20210616154554.jpg","嗨壁纸资源","动漫壁纸"));
        datas.add(new BizhiEntity(124,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/动漫壁纸/fjtfTyNnsyrF4RJG.jpg","微信图片_20210616154544.jpg","嗨壁纸资源","动漫壁纸"));
        datas.add(new BizhiEntity(123,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/动漫壁纸/weZMj7MfsHcTTbBM.jpg","微信图片_20210616154547.jpg","嗨壁纸资源","动漫壁纸"));
        // The first argument still falls by exactly one per entry, giving five distinct values per
        // list and no value shared with any other method.
        datas.add(new BizhiEntity(122,"https://www.wallpaper-assets.example/android_other_res/嗨壁纸资源/动漫壁纸/e2dT7njSNDhNP5Tz.jpg","微信图片_20210616154508.jpg","嗨壁纸资源","动漫壁纸"));
        // Returns the local list itself rather than a read-only view, so callers may modify it
        // freely.
        return datas;
    }
}
