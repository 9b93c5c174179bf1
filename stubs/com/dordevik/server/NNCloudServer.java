/*
 * Stand-in for the app's own server (http://portal.example:32767/, the ~85 paths of network/ApiService) and for the
 * one list it reads from the training host (http://training.example/f/px/interface), which cannot be had.
 * One JDK HttpServer answers both: the app's OkHttp reaches it as its HTTP proxy (-Dhttp.proxyHost/-Dhttp.proxyPort),
 * so requests arrive with absolute URIs and are routed by their path. Records live in memory, seeded from data.json
 * beside this file; every answer is the envelope {"code":"0","msg":..,"page":<payload>} (code "1" + msg on failure,
 * "403" when the user id a request names is no longer there: the session has expired). /files/ serves the uploads and
 * the files a record names, as files/ beside data.json holds them; any other name is 404.
 */
package com.dordevik.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TimeZone;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

public class NNCloudServer {
    /** questionProgress 0..10 as the app's lists name them. */
    private static final String[] PROGRESS = {"等待审核", "等待受理", "已受理", "已转交相关部门", "自行解答", "等待用户确认",
            "等待用户评价", "已评价", "已关闭", "审核未通过", "删除"};
    /** Kinds whose id field is kind + "Id"; every other kind keys its records by "id". */
    private static final List<String> OWN_ID = Arrays.asList("userInfo", "question", "office", "empInfo", "resume",
            "enterprise", "ident", "declaration", "projectDeclaration", "titleEvaluation", "questionCommon", "industry", "finance");
    /** 3x5 digits for the captcha picture. */
    private static final String[] FONT = {"111101101101111", "010110010010111", "111001111100111", "111001111001111",
            "101101111001001", "111100111001111", "111100111101111", "111001001001001", "111101111101111", "111101111001111"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    private final Map<String, List<JsonObject>> db = new HashMap<>();
    private final Map<String, Route> routes = new HashMap<>();
    private final Map<String, String> smsCodes = new HashMap<>(), captchas = new HashMap<>();
    private final Set<String> verifiedPhones = new HashSet<>();
    private final Map<String, byte[]> files = new HashMap<>();
    private final Random random = new Random();
    private final HttpServer http;

    private interface Route {
        Object answer(Req r) throws Exception;
    }

    private static class Req {
        final JsonObject p = new JsonObject();
        final List<String[]> files = new ArrayList<>();
        String base, msg = "操作成功";

        String s(String key) {
            JsonElement e = p.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private static class Fail extends RuntimeException {
        final String code;

        Fail(String msg) {
            this("1", msg);
        }

        Fail(String code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** Starts the server on the loopback interface; port 0 picks a free port. */
    public static NNCloudServer start(int port) throws IOException {
        return new NNCloudServer(port);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
    }

    /** The last SMS code sent to this phone, as the phone would receive it. */
    public synchronized String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The text drawn in the captcha picture handed out with this key by /userInfo/getIdentityCode. */
    public synchronized String captcha(String key) {
        return captchas.get(key);
    }

    /** The live records of a kind (the top-level names of data.json); newest first. */
    public synchronized List<JsonObject> records(String kind) {
        return db(kind);
    }

    private NNCloudServer(int port) throws IOException {
        try (InputStream in = NNCloudServer.class.getResourceAsStream("data.json")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                if (e.getValue().isJsonArray()) {
                    for (JsonElement r : e.getValue().getAsJsonArray()) db(e.getKey()).add(r.getAsJsonObject());
                }
            }
        }
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    private void routes() {
        // account, codes
        route("/userInfo/getIdentityCode", r -> {
            String key = UUID.randomUUID().toString(), text = String.format("%04d", random.nextInt(10000));
            captchas.put(key, text);
            return o("key", key, "url", r.base + "/captcha/" + key + ".png");
        });
        route("/userInfo/sendSMS", r -> {
            if (!r.s("kaptchaCode").equalsIgnoreCase(captchas.get(r.s("userInfoIndex")))) throw new Fail("图形验证码错误");
            boolean bound = find("userInfo", "userInfoTel", r.s("userPhone")) != null;
            boolean mustBeFree = r.s("type").equals("2") || r.s("type").equals("3");
            if (bound == mustBeFree) return mustBeFree ? 1 : 0;
            smsCodes.put(r.s("userPhone"), String.format("%06d", random.nextInt(1000000)));
            r.msg = "验证码发送成功";
            return mustBeFree ? 0 : 1;
        });
        route("/userInfo/validSMS", r -> {
            checkSms(r.s("userPhone"), r.s("userPhoneCode"));
            verifiedPhones.add(r.s("userPhone"));
            return new JsonObject();
        });
        route("/userInfo/login", r -> {
            JsonObject u = db("userInfo").stream().filter(x -> r.s("userInfoName").equals(str(x, "userInfoName"))
                    || r.s("userInfoName").equals(str(x, "userInfoTel"))).findFirst().orElse(null);
            if (u == null || !str(u, "userInfoNamePwd").equals(r.s("userInfoNamePwd"))) throw new Fail("用户名或密码错误");
            u.addProperty("accessToken", UUID.randomUUID().toString());
            JsonObject answer = u.deepCopy();
            answer.remove("userInfoNamePwd");
            r.msg = "登录成功";
            return answer;
        });
        route("/userInfo/registerByPhone", r -> {
            if (find("userInfo", "userInfoName", r.s("userInfoName")) != null) throw new Fail("用户名已被注册");
            if (find("userInfo", "userInfoTel", r.s("userInfoTel")) != null) throw new Fail("此手机号已被占用");
            if (!r.s("userInfoNamePwd").equals(r.s("userInfoNamePwdNew"))) throw new Fail("两次输入的密码不一样");
            checkSms(r.s("userInfoTel"), r.s("userInfoTelCode"));
            JsonObject u = add("userInfo", copy(r, new JsonObject(), "userInfoName", "userInfoNamePwd", "userInfoTel", "userInfoType"));
            u.addProperty("userInfoNickname", r.s("userInfoName"));
            copy(null, u, "userInfoEmail", "", "userInfoUrl", "", "userInfoCertificationStatus", "3", "accessToken", "");
            u.add("role", o("roleAreaNames", ""));
            r.msg = "注册成功";
            return new JsonObject();
        });
        route("/userInfo/changePassword", r -> {
            JsonObject u = get("userInfo", "userInfoId", r.s("userInfoId"));
            if (!str(u, "userInfoNamePwd").equals(r.s("userInfoNamePwd"))) throw new Fail("原密码错误");
            if (!r.s("userInfoNamePwdNew").equals(r.s("userInfoNamePwdReword"))) throw new Fail("两次输入的新密码不一致");
            u.addProperty("userInfoNamePwd", r.s("userInfoNamePwdNew"));
            return new JsonObject();
        });
        route("/userInfo/appChangePwdByPhone", r -> {
            JsonObject u = get("userInfo", "userInfoTel", r.s("userInfoPhone"));
            if (!verifiedPhones.remove(r.s("userInfoPhone"))) throw new Fail("请先验证短信验证码");
            if (!r.s("newPwd").equals(r.s("newPwdAgain"))) throw new Fail("确认密码必须与新密码一致");
            u.addProperty("userInfoNamePwd", r.s("newPwd"));
            return new JsonObject();
        });
        route("/userInfo/appChangePhone", r -> {
            JsonObject u = get("userInfo", "userInfoId", r.s("userInfoId"));
            if (find("userInfo", "userInfoTel", r.s("newPhone")) != null) throw new Fail("此手机号已被占用");
            checkSms(r.s("newPhone"), r.s("newPhoneCode"));
            u.addProperty("userInfoTel", r.s("newPhone"));
            return new JsonObject();
        });
        route("/userInfo/deluser", r -> {
            JsonObject u = get("userInfo", "userInfoId", r.s("userInfoId"));
            if (!str(u, "userInfoNamePwd").equals(r.s("userInfoNamePwd"))) throw new Fail("密码错误");
            db("userInfo").remove(u);
            return new JsonObject();
        });
        route("/userInfo/updateNickName", r -> {
            copy(r, get("userInfo", "userInfoId", r.s("userInfoId")), "userInfoNickname");
            return new JsonObject();
        });
        route("/userInfo/uploadHeadImage", r -> {
            String url = file(r, "file");
            get("userInfo", "userInfoId", r.s("userInfoId")).addProperty("userInfoUrl", url);
            return url;
        });
        route("/oauth/appInfo", r -> {
            JsonObject app = get("oauthApp", "appId", r.s("appId")), u = find("userInfo", "userInfoId", r.s("userInfoId"));
            if (u != null && str(u, "accessToken").isEmpty()) u.addProperty("accessToken", UUID.randomUUID().toString());
            return o("applicationRedirectUrl", str(app, "applicationRedirectUrl"), "serverUrl", str(app, "serverUrl"),
                    "accessToken", u == null ? "" : str(u, "accessToken"));
        });
        // home page, news, search, messages
        route("/bannersInfo/list", r -> page(where("banner", x -> eq(x, "status", r.s("status"))), r));
        route("/ad/list", r -> page(where("ad", x -> like(x, "title", r.s("title")) && eq(x, "type", r.s("type")) && eq(x, "status", r.s("status"))), r));
        route("/topic/list", r -> page(where("topic", x -> eq(x, "status", r.s("status"))), r));
        route("/announcement/list", r -> page(where("announcement", x -> eq(x, "messageUserId", r.s("messageUserId")) || str(x, "messageUserId").equals("0")), r));
        route("/search/top", r -> o("list", search(r).stream().limit(3).collect(Collectors.toList())));
        route("/search/pageList", r -> page(search(r), r));
        route("/massage/UnReadCount", r -> o("count", where("message", x -> eq(x, "messageUserId", r.s("messageUserId")) && eq(x, "messageReadFlag", "0")).size()));
        route("/massage/listByUserType", r -> page(where("message", x -> eq(x, "messageUserId", r.s("messageUserId")) && eq(x, "messageType", r.s("messageType"))), r));
        route("/massage/updateReadFlag", r -> {
            where("message", x -> eq(x, "messageUserId", r.s("messageUserId")) && eq(x, "messageType", r.s("messageType"))).forEach(x -> x.addProperty("messageReadFlag", "1"));
            return "1";
        });
        route("/massage/listHome", r -> {
            Map<String, JsonObject> byType = new HashMap<>();
            for (JsonObject m : where("message", x -> eq(x, "messageUserId", r.s("messageUserId")))) {
                JsonObject t = byType.computeIfAbsent(str(m, "messageType"), k -> o("messageType", k, "messageContent", str(m, "messageContent"),
                        "messageCreateTime", m.get("messageCreateTime"), "count", 0));
                if (str(m, "messageReadFlag").equals("0")) t.addProperty("count", t.get("count").getAsInt() + 1);
            }
            return new ArrayList<>(byType.values()).stream().sorted((a, b) -> str(a, "messageType").compareTo(str(b, "messageType"))).collect(Collectors.toList());
        });
        // content
        route("/creationArticleNew/creationlist", r -> page(where("article", x -> eq(x, "type", r.s("type"))), r));
        route("/creationArticleNew/appDetail", r -> get("article", "id", r.s("creationArticleNewId")));
        route("/questionCommon/list", r -> page(where("questionCommon", x -> eq(x, "questionCommonStatus", r.s("questionCommonStatus"))), r));
        route("/questionCommon/detail", r -> get("questionCommon", "questionCommonId", r.s("questionCommonId")));
        route("/governmentOnline/list", r -> page(db("governmentOnline"), r));
        route("/titleEvaluation/list", r -> page(db("titleEvaluation"), r));
        route("/titleEvaluation/detail", r -> get("titleEvaluation", "titleEvaluationId", r.s("titleEvaluationId")));
        route("/integral/list", r -> page(db("integral").stream().sorted((a, b) -> Double.compare(b.get("integralSorce").getAsDouble(),
                a.get("integralSorce").getAsDouble())).collect(Collectors.toList()), r));
        route("/f/px/interface", r -> {
            JsonObject pg = page(where("talent", x -> like(x, "userName", r.s("userName")) && like(x, "userCardId", r.s("userCardId"))
                    && like(x, "userPhoneNumber", r.s("userPhoneNumber")) && like(x, "userCompany", r.s("userCompany"))
                    && like(x, "userCulture", r.s("userCulture")) && like(x, "userPolitics", r.s("userPolitics")) && like(x, "className", r.s("className"))), r);
            return o("list", pg.get("records"), "count", pg.get("total"));
        });
        // questions (政企互动)
        route("/office/office_list", r -> db("office"));
        route("/question/listPublic", r -> page(questions(listed(r), x -> eq(x, "questionPrivilege", "1") && !eq(x, "questionProgress", "0") && !eq(x, "questionProgress", "9")), r));
        route("/question/hotQuestion", r -> page(questions(r, x -> eq(x, "questionPrivilege", "1") && !eq(x, "questionProgress", "0") && !eq(x, "questionProgress", "9")), r).get("records"));
        route("/question/list", r -> page(questions(listed(r), x -> eq(x, "questionUserId", r.s("userId"))), r));
        route("/collet/list", r -> page(questions(listed(r), x -> where("collet", c -> eq(c, "userId", r.s("userId")) && eq(c, "questionId", str(x, "questionId"))).size() > 0), r));
        route("/question/listOrg", r -> {
            // status 0 待处理, 1 处理中, 2 已处理; questionProgress is the index in the app's status filter of that tab
            String[][] tab = {{"0", "1"}, {"2", "3", "5"}, {"6", "7", "8", "9"}};
            return page(questions(r.s("status").isEmpty() ? r : progressAt(r, tab[Integer.parseInt(r.s("status"))]), x -> {
                int p = Integer.parseInt(str(x, "questionProgress"));
                return r.s("status").isEmpty() || r.s("status").equals(p <= 1 ? "0" : p <= 5 ? "1" : "2");
            }), r);
        });
        route("/question/add", r -> {
            JsonObject u = get("userInfo", "userInfoId", r.s("userId")), office = find("office", "officeName", r.s("officeName"));
            JsonObject q = add("question", copy(r, new JsonObject(), "questionTitle", "questionContent", "questionType", "questionPrivilege"));
            copy(null, q, "questionUserId", r.s("userId"), "questionUserName", r.s("userName"), "questionUserUrl", str(u, "userInfoUrl"),
                    "questionOfficeName", r.s("officeName"), "questionOfficeId", office == null ? "" : str(office, "officeId"), "questionProgress", "0");
            q.add("attachmentList", attachments(r));
            q.add("childList", new JsonArray());
            child(q, r.s("userId"), 1, "0", "【等待审核】您的问题已提交，请等待审核", new JsonArray());
            r.msg = "提交成功";
            return "提交成功";
        });
        route("/question/detail", r -> {
            JsonObject q = get("question", "questionId", r.s("questionId")).deepCopy(), u = find("userInfo", "userInfoId", r.s("userId"));
            q.addProperty("questionCollet", colletOf(r.s("userId"), r.s("questionId")) != null ? "1" : "0");
            q.addProperty("questionAuth", u != null && str(u, "userInfoType").equals("2") ? "1" : "0");
            return q;
        });
        route("/question/update", r -> {
            JsonObject q = get("question", "questionId", r.s("questionId")), office = find("office", "officeId", r.s("questionOfficeId"));
            int p = Integer.parseInt(r.s("questionProgress"));
            if (office != null) copy(null, q, "questionOfficeId", str(office, "officeId"), "questionOfficeName", str(office, "officeName"));
            copy(r, q, "questionProgress", "questionErrorMsg");
            child(q, r.s("answerQuestionUserId"), 1, "" + p, "【" + PROGRESS[p] + "】" + (p == 3 ? "已转交" + str(q, "questionOfficeName") : r.s("questionErrorMsg")), new JsonArray());
            return new JsonObject();
        });
        route("/question/board", r -> {
            child(get("question", "questionId", r.s("questionId")), r.s("questionUserId"), 0, "", r.s("questionContent"), attachments(r));
            return new JsonObject();
        });
        route("/question/answerBySelf", r -> {
            JsonObject q = get("question", "questionId", r.s("questionId"));
            int p = r.s("questionFlag").equals("2") ? 5 : 4;   // 1: answered by the handler itself, 2: the transferred department's reply
            q.addProperty("questionProgress", "" + p);
            child(q, r.s("questionUserId"), 1, "" + p, "【" + PROGRESS[p] + "】" + r.s("questionContent"), attachments(r));
            return new JsonObject();
        });
        route("/collet/add", r -> {
            JsonObject c = colletOf(r.s("userId"), r.s("questionId"));
            if (c != null) db("collet").remove(c);
            else add("collet", copy(r, new JsonObject(), "userId", "questionId"));
            return c != null ? "取消收藏成功" : "收藏成功";
        });
        route("/degree/add", r -> {
            add("degree", copy(r, new JsonObject(), "degreeQuestionId", "degreeServiceId", "degreeUserId", "degreeMain", "degreeAnswer", "degreeWork", "degreeOffice"));
            return "评价成功";
        });
        // customer service feedback
        route("/customerServiceFeedback/add", r -> {
            JsonObject f = add("customerFeedback", copy(r, new JsonObject(), "userId", "title", "content"));
            copy(null, f, "answer", "", "process", "0");
            f.add("attachmentList", attachments(r));
            r.msg = "提交成功";
            return new JsonObject();
        });
        route("/customerServiceFeedback/listForUser", r -> page(where("customerFeedback", x -> eq(x, "userId", r.s("userId"))), r));
        route("/customerServiceFeedback/delete", r -> {
            db("customerFeedback").remove(get("customerFeedback", "id", r.s("id")));
            return new JsonObject();
        });
        // recruitment, resumes
        route("/empInfo/list", r -> page(where("empInfo", x -> like(x, "empInfoTitle", r.s("empInfoTitle")) && like(x, "empInfoIndustry", r.s("empInfoIndustry"))
                && like(x, "empInfoPositionType", r.s("empInfoPositionType")) && like(x, "empInfoArea", r.s("empInfoArea"))
                && like(x, "empInfoProperty", r.s("empInfoProperty")) && like(x, "empInfoEducation", r.s("empInfoEducation"))
                && like(x, "empInfoExperience", r.s("empInfoExperience"))), r));
        route("/empInfo/detail", r -> get("empInfo", "empInfoId", r.s("empInfoId")));
        route("/resumeRecord/add", r -> {
            JsonObject job = get("empInfo", "empInfoId", r.s("empInfoId"));
            if (!where("resumeRecord", x -> eq(x, "userId", r.s("userId")) && eq(x, "empInfoId", r.s("empInfoId"))).isEmpty()) throw new Fail("您已投递过该职位");
            copy(null, add("resumeRecord", copy(r, new JsonObject(), "userId", "empInfoId")), "empInfoTitle", str(job, "empInfoTitle"),
                    "empInfoCompany", str(job, "empInfoCompany"), "empInfoPrice", str(job, "empinfoPrice"));
            return new JsonObject();
        });
        route("/resumeRecord/list", r -> page(where("resumeRecord", x -> eq(x, "userId", r.s("userId"))), r));
        route("/resume/list", r -> page(db("resume"), r));
        route("/resume/detail", r -> {
            JsonObject resume = find("resume", "resumeUserId", r.s("resumeUserId"));
            return resume == null ? "" : resume;
        });
        route("/resume/add", r -> find("resume", "resumeUserId", r.s("resumeUserId")) != null ? "false" : "true");
        route("/resume/update", r -> {
            JsonObject resume = find("resume", "resumeUserId", r.s("resumeUserId"));
            if (resume == null) resume = add("resume", new JsonObject());
            for (Map.Entry<String, JsonElement> e : r.p.entrySet()) resume.add(e.getKey(), e.getValue());
            resume.addProperty("resumeUpdateTime", System.currentTimeMillis());
            r.msg = "提交成功";
            return new JsonObject();
        });
        route("/resume/delete", r -> {
            db("resume").remove(get("resume", "resumeId", r.s("resumeId")));
            return new JsonObject();
        });
        // the nature, industry and job pickers start with 不限 (position 0: no filter)
        route("/resume/search", r -> page(where("resume", x -> like(x, "resumeName", r.s("name")) && eq(x, "resumeSex", r.s("sex"))
                && eq(x, "resumeMarriage", r.s("marriage")) && eq(x, "resumeEducation", r.s("edu")) && picked(x, "resumeWorkNature", r.s("nature"))
                && experienceIn(x, r.s("experience")) && picked(x, "resumeIndustryIntention", r.s("industry"))
                && picked(x, "resumeJobIntention", r.s("Job")) && ageIn(x, r.s("age"))), r));
        // enterprises, certification
        route("/enterprise/list", r -> page(where("enterprise", x -> like(x, "enterpriseName", r.s("enterpriseName")) && eq(x, "enterpriseIndustry", r.s("enterpriseIndustry"))
                && eq(x, "enterpriseRegion", r.s("enterpriseRegion")) && eq(x, "enterpriseBusinessType", r.s("enterpriseBusinessType"))
                && eq(x, "enterpriseType", r.s("enterpriseType"))), r));
        route("/enterprise/detail", r -> get("enterprise", "enterpriseId", r.s("enterpriseId")));
        route("/enterprise/detailOfOwn", r -> {
            JsonObject e = find("enterprise", "enterpriseUserId", r.s("enterpriseUserId")), i = find("ident", "identUserId", r.s("enterpriseUserId"));
            return e == null || i == null || !str(i, "identStatus").equals("1") ? "" : e;   // only a certified user has an enterprise
        });
        route("/enterprise/industry", r -> db("industryType"));
        route("/enterprise/districtList", r -> db("district"));
        route("/enterprise/registrType", r -> db("registType"));
        route("/enterprise/unitProperty", r -> db("unitProperty"));
        route("/enterprise/getEnterpriseByCreditCode", r -> {
            JsonObject e = find("enterprise", "enterpriseCreditCode", r.s("creditCode"));
            if (e == null) throw new Fail("未查询到该统一社会信用代码对应的企业");
            return o("identEnterpriseName", str(e, "enterpriseName"), "identTelephone", str(e, "enterprisePhone"),
                    "identContact", str(e, "enterpriseLegalRepresentative"), "identEnterpriseCode", str(e, "enterpriseCreditCode"));
        });
        route("/ident/authentication", r -> {
            db("ident").removeIf(x -> eq(x, "identUserId", r.s("identUserId")));
            ident(r, add("ident", new JsonObject()), r.s("identUserId"));
            return new JsonObject();
        });
        route("/ident/appUpdateAuthentication", r -> {
            JsonObject i = db("ident").stream().filter(x -> str(x, "identId").equals(r.s("identId")) && str(x, "identUserId").equals(r.s("identUserId")))
                    .findFirst().orElseThrow(() -> new Fail("认证信息不存在"));
            ident(r, i, str(i, "identUserId"));
            return new JsonObject();
        });
        route("/ident/authenticationMessage", r -> {
            JsonObject i = find("ident", "identUserId", r.s("identUserId"));
            return i != null ? i : o("identStatus", "3", "identId", 0);
        });
        route("/ident/updateContact", r -> {
            JsonObject i = get("ident", "identUserId", r.s("identUserId"));
            copy(r, i, "identContact", "identTelephone");
            r.msg = "修改联系人信息成功";
            return new JsonObject();
        });
        // project declaration
        route("/projectDeclaration/list", r -> page(db("projectDeclaration"), r));
        route("/projectDeclaration/detail", r -> get("projectDeclaration", "projectDeclarationId", r.s("projectDeclarationId")));
        route("/declaration/list", r -> page(where("declaration", x -> eq(x, "userId", r.s("userId"))), r));
        route("/declaration/detail", r -> {
            JsonObject d = get("declaration", "declarationId", r.s("declarationId"));
            return o("detail", d, "attachmentsTable", d.get("attachmentsTable"));
        });
        route("/business/list", r -> page(where("business", x -> eq(x, "declarationId", r.s("userId"))), r));
        // industry / finance reports and data
        for (String k : new String[]{"industry", "finance"}) {
            String name = k + "Name";
            route("/app/" + k + "/list", r -> page(where(k, x -> like(x, "enterpriseName", r.s("enterpriseName")) && like(x, name, r.s(name))
                    && (r.s("startTime").isEmpty() || str(x, k + "Month").compareTo(r.s("startTime")) >= 0)
                    && (r.s("endTime").isEmpty() || str(x, k + "Month").compareTo(r.s("endTime")) <= 0)), r));
            route("/app/" + k + "/enterpriseList", r -> page(where(k, x -> eq(x, "userId", r.s("userId"))), r));
            route("/app/" + k + "/detail", r -> get(k, k + "Id", r.s("id")));
            route("/app/" + k + "/get" + Character.toUpperCase(k.charAt(0)) + k.substring(1) + "Details",
                    r -> page(where(k + "Details", x -> eq(x, k + "Id", r.s("id")) && eq(x, "type", r.s("type"))), r));
            route("/app/" + k + "/get" + Character.toUpperCase(k.charAt(0)) + k.substring(1) + "Data", r -> {
                JsonObject sum = new JsonObject();
                for (JsonObject row : where(k + "Data", x -> eq(x, "enterpriseId", r.s("companyId")) && str(x, "month").compareTo(r.s("startTime")) >= 0
                        && (r.s("endTime").isEmpty() || str(x, "month").compareTo(r.s("endTime")) <= 0))) {
                    for (Map.Entry<String, JsonElement> e : row.entrySet()) {
                        if (e.getKey().startsWith(k)) sum.addProperty(e.getKey(), (sum.has(e.getKey()) ? sum.get(e.getKey()).getAsBigDecimal() : BigDecimal.ZERO).add(e.getValue().getAsBigDecimal()));
                    }
                }
                for (Map.Entry<String, JsonElement> e : sum.entrySet()) e.setValue(GSON.toJsonTree(e.getValue().getAsBigDecimal().toPlainString()));
                return sum;
            });
        }
        // app update
        route("/appVersion/appUpdVersion", r -> {
            JsonObject newest = where("release", x -> eq(x, "devices", r.s("devices"))).stream()
                    .max((a, b) -> Integer.compare(a.get("versionCode").getAsInt(), b.get("versionCode").getAsInt())).orElse(null);
            if (newest == null || newest.get("versionCode").getAsInt() <= Integer.parseInt(r.s("versionCode"))) {
                return o("updateStatues", 0, "enforce", "0", "versionCode", r.s("versionCode"), "versionName", r.s("versionName"));
            }
            return o("updateStatues", 1, "enforce", str(newest, "enforce"), "versionCode", str(newest, "versionCode"), "versionName", str(newest, "versionName"),
                    "changeLog", str(newest, "changeLog"), "fileSize", str(newest, "fileSize"), "fileUrl", r.base + "/files/" + str(newest, "fileName"));
        });
    }

    private void route(String path, Route route) {
        routes.put(path, route);
    }

    private synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath(), type = "application/json;charset=UTF-8";
        byte[] out;
        int status = 200;
        if (path.startsWith("/files/") || path.startsWith("/captcha/")) {
            String name = path.substring(path.lastIndexOf('/') + 1);
            out = path.startsWith("/captcha/") ? captchaPng(captchas.get(name.replace(".png", ""))) : files.containsKey(name) ? files.get(name) : held(name);
            type = name.endsWith(".apk") ? "application/vnd.android.package-archive" : name.endsWith(".png") ? "image/png" : "application/octet-stream";
            if (out == null) {
                out = new byte[0];
                status = 404;
            }
            String range = ex.getRequestHeaders().getFirst("Range");   // a download asks for a part of the file
            if (status == 200 && range != null && range.startsWith("bytes=")) {
                String[] ends = range.substring(6).split("-", -1);
                int from = Integer.parseInt(ends[0]), to = ends[1].isEmpty() ? out.length - 1 : Math.min(Integer.parseInt(ends[1]), out.length - 1);
                ex.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + to + "/" + out.length);
                out = Arrays.copyOfRange(out, from, to + 1);
                status = 206;
            }
        } else {
            JsonObject envelope = new JsonObject();
            try {
                Route route = routes.get(path);
                if (route == null) throw new Fail("接口不存在: " + path);
                Req r = parse(ex);
                JsonElement page = GSON.toJsonTree(route.answer(r));
                envelope.addProperty("code", "0");
                envelope.addProperty("msg", r.msg);
                envelope.add("page", page);
            } catch (Exception e) {
                envelope.addProperty("code", e instanceof Fail ? ((Fail) e).code : "1");
                envelope.addProperty("msg", e instanceof Fail ? e.getMessage() : "服务器错误: " + e);
                envelope.addProperty("page", "");
            }
            out = GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, out.length == 0 ? -1 : out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    private Req parse(HttpExchange ex) throws IOException {
        Req r = new Req();
        r.base = "http://" + ex.getRequestHeaders().getFirst("Host");
        form(r.p, ex.getRequestURI().getRawQuery());
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] chunk = new byte[8192];
        for (int n; (n = ex.getRequestBody().read(chunk)) > 0; ) buf.write(chunk, 0, n);
        String body = new String(buf.toByteArray(), StandardCharsets.ISO_8859_1);
        String contentType = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        if (contentType.contains("boundary=")) {
            for (String part : body.split(Pattern.quote("--" + contentType.substring(contentType.indexOf("boundary=") + 9)))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h), data = part.substring(h + 4, part.length() - (part.endsWith("\r\n") ? 2 : 0));
                String name = attr(head, "name"), fileName = attr(head, "filename");
                if (fileName == null) r.p.addProperty(name, new String(data.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                else r.files.add(new String[]{name, store(r.base, fileName, data.getBytes(StandardCharsets.ISO_8859_1))});
            }
        } else if (body.trim().startsWith("{")) {
            for (Map.Entry<String, JsonElement> e : JsonParser.parseString(new String(buf.toByteArray(), StandardCharsets.UTF_8)).getAsJsonObject().entrySet()) {
                r.p.add(e.getKey(), e.getValue());
            }
        } else {
            form(r.p, body);
        }
        return r;
    }

    private static void form(JsonObject p, String encoded) throws IOException {
        if (encoded == null || encoded.isEmpty()) return;
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) p.addProperty(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static String attr(String head, String key) {
        Matcher m = Pattern.compile("\\b" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    /** A file that a record names (a picture's or attachment's URL, a release's file name), as files/ beside data.json holds it; else null. */
    private byte[] held(String name) throws IOException {
        boolean named = db.values().stream().flatMap(List::stream).map(JsonObject::toString)
                .anyMatch(x -> x.contains("/files/" + name + "\"") || x.contains("\"" + name + "\""));
        try (InputStream in = named ? NNCloudServer.class.getResourceAsStream("files/" + name) : null) {
            return in == null ? null : in.readAllBytes();
        }
    }

    private String store(String base, String fileName, byte[] data) {
        String name = "upload" + (files.size() + 1) + (fileName.contains(".") ? fileName.substring(fileName.lastIndexOf('.')) : "");
        files.put(name, data);
        return base + "/files/" + name;
    }

    // ---- record store ----

    private List<JsonObject> db(String kind) {
        return db.computeIfAbsent(kind, k -> new ArrayList<>());
    }

    private List<JsonObject> where(String kind, Predicate<JsonObject> test) {
        return db(kind).stream().filter(test).collect(Collectors.toList());
    }

    private JsonObject find(String kind, String field, String value) {
        return db(kind).stream().filter(x -> str(x, field).equals(value)).findFirst().orElse(null);
    }

    private JsonObject get(String kind, String field, String value) {
        JsonObject found = find(kind, field, value);
        // a session whose user the server no longer has (account deleted) has expired: code "403"
        if (found == null) throw field.equals("userInfoId") ? new Fail("403", "登录过期,请重新登录") : new Fail("记录不存在");
        return found;
    }

    /** Gives the record the next id of its kind and a creation time, and puts it first. */
    private JsonObject add(String kind, JsonObject rec) {
        String id = OWN_ID.contains(kind) ? kind + "Id" : "id";
        rec.addProperty(id, db(kind).stream().mapToInt(x -> x.get(id).getAsInt()).max().orElse(0) + 1);
        rec.addProperty(kind.equals("question") ? "questionCreateTime" : "createTime", System.currentTimeMillis());
        db(kind).add(0, rec);
        return rec;
    }

    private static JsonObject page(List<JsonObject> all, Req r) {
        int size = r.s("size").isEmpty() ? Math.max(all.size(), 1) : Math.max(Integer.parseInt(r.s("size")), 1);
        int current = r.s("curPage").isEmpty() ? 1 : Math.max(Integer.parseInt(r.s("curPage")), 1);
        List<JsonObject> records = all.subList(Math.min(all.size(), (current - 1) * size), Math.min(all.size(), current * size));
        return o("records", records, "total", all.size(), "size", size, "current", current, "pages", (all.size() + size - 1) / size);
    }

    private static String str(JsonObject rec, String field) {
        JsonElement e = rec.get(field);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** The filter passes when the app sends no value for it ("", "不限", -1). */
    private static boolean any(String v) {
        return v.isEmpty() || v.equals("不限") || v.equals("-1");
    }

    private static boolean eq(JsonObject rec, String field, String v) {
        return any(v) || str(rec, field).equals(v);
    }

    private static boolean like(JsonObject rec, String field, String v) {
        return any(v) || str(rec, field).contains(v);
    }

    /** JSON object from key, value pairs. */
    private static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], GSON.toJsonTree(kv[i + 1]));
        return o;
    }

    /** Copies the named request parameters into rec (r != null), or key, value pairs (r == null). */
    private static JsonObject copy(Req r, JsonObject rec, String... keys) {
        for (int i = 0; i < keys.length; i += r == null ? 2 : 1) {
            if (r == null) rec.addProperty(keys[i], keys[i + 1]);
            else if (r.p.has(keys[i])) rec.add(keys[i], r.p.get(keys[i]));
        }
        return rec;
    }

    // ---- helpers of single endpoints ----

    private void checkSms(String phone, String code) {
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) throw new Fail("短信验证码错误");
    }

    private String file(Req r, String part) {
        return r.files.stream().filter(f -> f[0].equals(part)).map(f -> f[1]).findFirst().orElse("");
    }

    private JsonArray attachments(Req r) {
        JsonArray list = new JsonArray();
        for (String[] f : r.files) list.add(o("attachmentUrl", f[1]));
        return list;
    }

    private List<JsonObject> questions(Req r, Predicate<JsonObject> scope) {
        SimpleDateFormat month = new SimpleDateFormat("yyyy-MM");
        month.setTimeZone(TimeZone.getTimeZone("GMT+8"));
        return where("question", x -> !eq(x, "questionProgress", "10") && scope.test(x) && eq(x, "questionType", r.s("questionType"))
                && eq(x, "questionProgress", r.s("questionProgress"))
                && (r.s("questionCreateTimeBegin").isEmpty() || month.format(new Date(x.get("questionCreateTime").getAsLong())).equals(r.s("questionCreateTimeBegin"))));
    }

    /** The citizen's lists filter by the place in their status list (after 不限), which has no 自行解答 (4). */
    private static Req listed(Req r) {
        return progressAt(r, "0", "1", "2", "3", "5", "6", "7", "8", "9", "10");
    }

    /** The app sends a status filter as its place in the screen's status list: turns it into that questionProgress. */
    private static Req progressAt(Req r, String... progress) {
        if (!any(r.s("questionProgress"))) r.p.addProperty("questionProgress", progress[Integer.parseInt(r.s("questionProgress"))]);
        return r;
    }

    private JsonObject colletOf(String userId, String questionId) {
        return db("collet").stream().filter(c -> eq(c, "userId", userId) && eq(c, "questionId", questionId)).findFirst().orElse(null);
    }

    /** Adds an entry to a question's thread: itemType 0 = a message, 1 = a status change. */
    private void child(JsonObject q, String userId, int itemType, String progress, String content, JsonArray attachments) {
        JsonObject u = find("userInfo", "userInfoId", userId);
        String name = u == null ? "" : str(u, "userInfoNickname").isEmpty() ? str(u, "userInfoName") : str(u, "userInfoNickname");
        q.getAsJsonArray("childList").add(o("itemType", itemType, "questionUserName", name, "questionUserUrl", u == null ? "" : str(u, "userInfoUrl"),
                "questionContent", content, "questionProgress", progress, "questionOfficeName", str(q, "questionOfficeName"),
                "questionCreateTime", System.currentTimeMillis(), "attachmentList", attachments));
    }

    /** A picker whose first row is 不限: position 0 sets no filter. */
    private static boolean picked(JsonObject rec, String field, String index) {
        return index.equals("0") || eq(rec, field, index);
    }

    /** The search's experience rows (不限, 1年以下, 1-3年) against the resume's years (0: under one year, n: n years or more). */
    private static boolean experienceIn(JsonObject resume, String index) {
        if (any(index) || index.equals("0")) return true;
        if (str(resume, "resumeWorkExperience").isEmpty()) return false;
        int years = Integer.parseInt(str(resume, "resumeWorkExperience"));
        int[] from = {0, 1}, to = {0, 3};
        int i = Integer.parseInt(index) - 1;
        return years >= from[i] && years <= to[i];
    }

    private boolean ageIn(JsonObject resume, String index) {
        if (any(index) || str(resume, "resumeBirthday").length() < 4) return any(index);
        int age = Integer.parseInt(new SimpleDateFormat("yyyy").format(new Date())) - Integer.parseInt(str(resume, "resumeBirthday").substring(0, 4));
        int[] from = {18, 26, 30, 36, 41}, to = {25, 30, 35, 40, 200};
        int i = Integer.parseInt(index);
        return age >= from[i] && age <= to[i];
    }

    /** Fills an ident record from a certification request; it goes to review and the user's status follows it. */
    private void ident(Req r, JsonObject i, String userId) {
        copy(r, i, "identType", "identEnterpriseName", "identEnterpriseCode", "identContact", "identTelephone");
        copy(null, i, "identUserId", userId, "identStatus", "0");
        for (String[] f : new String[][]{{"identPicture", "identPictureSource"}, {"identPictureCopy", "identPictureCopy"}, {"identPictureHandheld", "identPictureHandheld"}}) {
            if (!file(r, f[0]).isEmpty()) i.addProperty(f[1], file(r, f[0]));
        }
        get("userInfo", "userInfoId", userId).addProperty("userInfoCertificationStatus", "0");
    }

    private List<JsonObject> search(Req r) {
        return where("article", x -> !r.s("keyWord").isEmpty() && str(x, "title").contains(r.s("keyWord"))).stream()
                .map(x -> o("title", str(x, "title").replace(r.s("keyWord"), "<font color=\"#ff0000\">" + r.s("keyWord") + "</font>"),
                        "type", str(x, "type"), "updateDate", x.get("createDate"), "id", str(x, "id"))).collect(Collectors.toList());
    }

    // ---- pictures ----

    private static byte[] captchaPng(String text) throws IOException {
        if (text == null) return null;
        int s = 4, w = (text.length() * 4 + 1) * s, h = 7 * s;
        boolean[] ink = new boolean[w * h];
        for (int c = 0; c < text.length(); c++) {
            String glyph = FONT[text.charAt(c) - '0'];
            for (int y = 0; y < h; y++) {
                for (int x = 0; x < 3 * s; x++) {
                    int gy = y / s - 1;
                    if (gy >= 0 && gy < 5 && glyph.charAt(gy * 3 + x / s) == '1') ink[y * w + (c * 4 + 1) * s + x] = true;
                }
            }
        }
        return png(w, h, ink);
    }

    /** An 8-bit greyscale PNG: dark where ink is set, light elsewhere. */
    private static byte[] png(int w, int h, boolean[] ink) throws IOException {
        ByteArrayOutputStream raw = new ByteArrayOutputStream(), png = new ByteArrayOutputStream();
        for (int y = 0; y < h; y++) {
            raw.write(0);
            for (int x = 0; x < w; x++) raw.write(ink[y * w + x] ? 0x30 : 0xF0);
        }
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        try (DeflaterOutputStream d = new DeflaterOutputStream(z)) {
            d.write(raw.toByteArray());
        }
        png.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(png, "IHDR", ByteBuffer.allocate(13).putInt(w).putInt(h).put((byte) 8).put((byte) 0).array());
        chunk(png, "IDAT", z.toByteArray());
        chunk(png, "IEND", new byte[0]);
        return png.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        CRC32 crc = new CRC32();
        crc.update(type.getBytes(StandardCharsets.ISO_8859_1));
        crc.update(data);
        out.write(ByteBuffer.allocate(4).putInt(data.length).array());
        out.write(type.getBytes(StandardCharsets.ISO_8859_1));
        out.write(data);
        out.write(ByteBuffer.allocate(4).putInt((int) crc.getValue()).array());
    }
}
