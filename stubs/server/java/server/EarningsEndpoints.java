// Stand-in for the app's server, for tests and the start command: earnings, rebate and speed withdrawals, withdrawal records, find order, the FAQ (WithdrawApi, GoodsApi rebate calls) and these pages' reports. Each user's balance, account, withdrawals and found orders live here for the server's life, starting from earnings.json.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.Map;
import java.util.WeakHashMap;

final class EarningsEndpoints {

    /** server -> phone -> that user's state: account, orders, incoming, withdrawals, speed, foundOrders. */
    private static final Map<AppServer, Map<String, JsonObject>> STATES = new WeakHashMap<>();

    private EarningsEndpoints() {
    }

    static void register(AppServer s) {
        // ── earnings: MyEarningsFragment2 (RebatePresenter2), RevenueBreakdownActivity (EarningsDetailPresenter) ──

        // EarningsDataBean: the balance, the sum of each rebateType's orders, and page pageNumber of the asked type's orders
        s.route("GET", "sale/rebate/list/v2", req -> {
            JsonObject st = state(s, req);
            String type = req.query("rebateType");
            JsonArray ofType = new JsonArray();
            BigDecimal[] sums = {BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO, BigDecimal.ZERO};
            for (JsonElement e : st.getAsJsonArray("orders")) {
                int t = e.getAsJsonObject().get("rebateType").getAsInt();
                if (t >= 0 && t < sums.length) sums[t] = sums[t].add(e.getAsJsonObject().get("amount").getAsBigDecimal());
                if (String.valueOf(t).equals(type)) ofType.add(e);
            }
            JsonArray types = new JsonArray();
            for (int t = 0; t < sums.length; t++) {
                JsonObject r = new JsonObject();
                r.addProperty("type", String.valueOf(t));
                r.addProperty("amount", money(sums[t]));
                types.add(r);
            }
            JsonObject bean = new JsonObject();
            bean.addProperty("canWithDraw", money(balance(st)));
            bean.add("orderDetailVoList", page(ofType, req));
            bean.add("rebateTypeList", types);
            bean.addProperty("totalCount", ofType.size());
            return bean;
        });
        // EarningsDetailBean: the sum of all incoming and page pageNumber of it, newest first
        s.route("GET", "sale/account/incoming/detaillist", req -> {
            JsonArray all = state(s, req).getAsJsonArray("incoming");
            BigDecimal total = BigDecimal.ZERO;
            for (JsonElement e : all) total = total.add(e.getAsJsonObject().get("amount").getAsBigDecimal());
            JsonObject bean = new JsonObject();
            bean.addProperty("totalIncoming", money(total));
            bean.add("accountListVos", page(all, req));
            return bean;
        });
        // tracking: ClickRecordUtil.recordPageView (my earnings' 307, BaseActivity's 312)
        s.track("GET", "sale/count/point/insertion/screen");
        // ── rebate withdrawal: RebateWithdrawalFragment (WithdrawPresenter2), WithdrawalActivity2 (WithdrawPresenter) ──

        // WithdrawParamDataBean's data
        s.route("GET", "sale/withdrawmanager/param", req -> data(s).get("withdrawParam"));
        // WithdrawAmountDataBean's data: the amounts of the asked withdrawType
        s.route("GET", "sale/withdrawmanager/list", req -> {
            JsonArray out = new JsonArray();
            for (JsonElement e : data(s).getAsJsonArray("withdrawAmounts")) {
                if (e.getAsJsonObject().get("withdrawType").getAsString().equals(req.query("withdrawType"))) out.add(e);
            }
            return out;
        });
        // body: {accountChannelType, realName, accountNo}; NoUseDataBean's data: a message
        s.route("POST", "sale/withdraw/bind", req -> {
            JsonObject body = req.json().getAsJsonObject();
            String accountNo = text(body, "accountNo");
            String realName = text(body, "realName");
            if (accountNo.isEmpty() || realName.isEmpty()) throw new AppServer.ApiException(2001, "请填写支付宝账号和真实姓名");
            JsonObject account = state(s, req).getAsJsonObject("account");
            account.addProperty("accountNo", accountNo);
            account.addProperty("realName", realName);
            return new JsonPrimitive("绑定成功");
        });
        // body: {withdrawAmount, withdrawType}; NoUseDataBean's data: the new withdrawal's id.
        // The amount must be one of the COMMON amounts and at most the balance; an account must be bound.
        s.route("POST", "sale/withdraw/apply/v2", req -> {
            JsonObject st = state(s, req);
            JsonObject account = st.getAsJsonObject("account");
            if (text(account, "accountNo").isEmpty()) throw new AppServer.ApiException(2002, "请先绑定支付宝账号");
            String asked = text(req.json().getAsJsonObject(), "withdrawAmount");
            BigDecimal amount = null;
            for (JsonElement e : data(s).getAsJsonArray("withdrawAmounts")) {
                if (e.getAsJsonObject().get("amount").getAsString().equals(asked)) amount = new BigDecimal(asked);
            }
            if (amount == null) throw new AppServer.ApiException(2003, "提现金额不可用");
            synchronized (st) {
                BigDecimal balance = balance(st);
                if (amount.compareTo(balance) > 0) throw new AppServer.ApiException(2004, "可提现余额不足");
                account.addProperty("balance", money(balance.subtract(amount)));
                JsonArray list = st.getAsJsonArray("withdrawals");
                int id = 100;
                for (JsonElement e : list) id = Math.max(id, e.getAsJsonObject().get("withdrawId").getAsInt() + 1);
                JsonObject rec = new JsonObject();
                rec.addProperty("withdrawId", id);
                rec.addProperty("id", id);
                rec.addProperty("withdrawAmount", money(amount));
                rec.addProperty("approvalTime", System.currentTimeMillis());
                rec.addProperty("approvalProcess", "in-operate-approval");
                rec.addProperty("approvalProcessDesc", "审核中");
                rec.addProperty("status", -1);
                rec.addProperty("withdrawType", 1);
                rec.addProperty("withdrawTypeMsg", "支付宝");
                rec.addProperty("accountNo", text(account, "accountNo"));
                JsonArray newest = new JsonArray();
                newest.add(rec);
                newest.addAll(list);
                st.add("withdrawals", newest);
                return new JsonPrimitive(String.valueOf(id));
            }
        });
        // List<WithdrawalRecordDataBean>: page pageNumber of the rebate withdrawals, newest first
        s.route("GET", "sale/withdraw/v2", req -> page(state(s, req).getAsJsonArray("withdrawals"), req));
        // WithdrawDetialDataBean of the asked withDrawId: amounts with the fee, and the progress steps so far
        s.route("GET", "sale/withdraw/detail", req -> {
            for (JsonElement e : state(s, req).getAsJsonArray("withdrawals")) {
                JsonObject rec = e.getAsJsonObject();
                if (!rec.get("withdrawId").getAsString().equals(req.query("withDrawId"))) continue;
                BigDecimal amount = rec.get("withdrawAmount").getAsBigDecimal();
                BigDecimal fee = amount.multiply(rate(s)).setScale(2, RoundingMode.HALF_UP);
                JsonObject money = new JsonObject();
                money.addProperty("withdrawAmount", money(amount));
                money.addProperty("withdrawFee", money(fee));
                money.addProperty("actualAmount", money(amount.subtract(fee)));
                String process = rec.get("approvalProcess").getAsString();
                long time = rec.get("approvalTime").getAsLong();
                boolean done = "finance-approval".equals(process);
                JsonArray steps = new JsonArray();
                steps.add(step("提交申请", time, 3));
                steps.add(step("平台审核", done ? time : 0, done ? 3 : 1));
                steps.add(step("到账成功", done ? time : 0, done ? 3 : 4));
                JsonObject bean = new JsonObject();
                bean.add("withdrawMoney", money);
                bean.add("withdrawProcessList", steps);
                bean.addProperty("withDrawType", "支付宝");
                bean.addProperty("withdrawAmount", money(amount));
                bean.add("withdrawAccountNo", rec.get("accountNo"));
                bean.addProperty("withdrawStatus", process);
                return bean;
            }
            throw new AppServer.ApiException(404, "no withdrawal " + req.query("withDrawId"));
        });

        // ── speed withdrawal: SpeedWithdrawalFragment (CashWithdrawPresenter) ──

        // tracking: ClickRecordUtil.recordPayEvent (VISIT) and recordPageShow (6), as the page shows
        s.track("GET", "sale/count/user/cash/out");
        s.track("GET", "sale/count/point/motivational/scene");

        // SpeedWithdrawBean: today's claimed amount and the quota left; after today's withdrawal it counts down to tomorrow
        s.route("GET", "sale/activity/user/cash/out/page", req -> {
            JsonObject speed = speed(s, req);
            JsonObject cfg = data(s).getAsJsonObject("speed");
            BigDecimal amount = speed.get("amount").getAsBigDecimal();
            boolean withdrawn = speed.get("withdrawn").getAsBoolean();
            JsonObject bean = new JsonObject();
            bean.addProperty("amount", money(amount));
            bean.addProperty("quota", speed.get("quota").getAsString());
            bean.addProperty("enable", withdrawn ? 1 : 0);
            bean.addProperty("countDown", withdrawn ? secondsToMidnight() : 0);
            bean.addProperty("popupType", withdrawn ? 0 : amount.signum() == 0 ? 1 : 0);
            bean.add("explain", cfg.get("explain"));
            bean.add("noticeBar", cfg.get("noticeBar"));
            bean.add("appCodeSeat", cfg.get("appCodeSeat"));
            return bean;
        });
        // CashRewardBean: a watched reward video claims the day's amount; the second one doubles it; no more after that
        s.route("GET", "sale/activity/user/cash/out/amount", req -> {
            JsonObject speed = speed(s, req);
            JsonObject cfg = data(s).getAsJsonObject("speed");
            synchronized (speed) {
                int claims = speed.get("claims").getAsInt();
                BigDecimal quota = speed.get("quota").getAsBigDecimal();
                if (speed.get("withdrawn").getAsBoolean() || claims >= 2) throw new AppServer.ApiException(2101, "今日提现金额已领取");
                BigDecimal have = speed.get("amount").getAsBigDecimal();
                BigDecimal add = cfg.get("claimAmount").getAsBigDecimal().min(quota.subtract(have)).max(BigDecimal.ZERO);
                if (add.signum() == 0) throw new AppServer.ApiException(2102, "提现额度不足");
                speed.addProperty("claims", claims + 1);
                speed.addProperty("amount", money(have.add(add)));
                JsonObject bean = new JsonObject();
                bean.addProperty("amount", money(add));
                bean.addProperty("totalAmount", money(have.add(add)));
                bean.addProperty("countDown", 0);
                bean.addProperty("doubleVideoCount", 2 - claims - 1);
                bean.add("appCodeSeat", cfg.get("appCodeSeat"));
                bean.addProperty("codeSeatId", cfg.getAsJsonObject("appCodeSeat").get("codeSeatId").getAsString());
                return bean;
            }
        });
        // body: {amount, withdrawType, physicsReturn}; withdraws today's claimed amount (once a day) from the quota
        s.route("POST", "sale/activity/withdraw/doNow", req -> {
            JsonObject st = state(s, req);
            JsonObject speed = speed(s, req);
            if (text(st.getAsJsonObject("account"), "accountNo").isEmpty()) throw new AppServer.ApiException(2002, "请先绑定支付宝账号");
            synchronized (speed) {
                BigDecimal amount = speed.get("amount").getAsBigDecimal();
                if (speed.get("withdrawn").getAsBoolean()) throw new AppServer.ApiException(2103, "今日已极速提现");
                if (amount.signum() == 0 || !money(amount).equals(moneyText(req.json().getAsJsonObject(), "amount"))) {
                    throw new AppServer.ApiException(2104, "请先领取今日提现金额");
                }
                speed.addProperty("quota", money(speed.get("quota").getAsBigDecimal().subtract(amount)));
                speed.addProperty("amount", "0.00");
                speed.addProperty("withdrawn", true);
                JsonObject rec = new JsonObject();
                rec.addProperty("amount", money(amount));
                rec.addProperty("createTime", LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")));
                rec.addProperty("status", 0);
                rec.addProperty("statusMsg", "审核中");
                rec.addProperty("withdrawType", 2);
                JsonArray newest = new JsonArray();
                newest.add(rec);
                newest.addAll(st.getAsJsonArray("speedWithdrawals"));
                st.add("speedWithdrawals", newest);
                return new JsonPrimitive("提现成功");
            }
        });
        // List<WithdrawalRecordDataBean>: page pageNumber of the speed withdrawals, newest first
        s.route("GET", "sale/activity/withdraw/listRecord", req -> page(state(s, req).getAsJsonArray("speedWithdrawals"), req));

        // ── find order: FindOrderActivity (RebatePresenter), RedPacketDialog ──

        // RebatePackDataBean of an order that can be found and is not yet claimed; any other number is refused
        s.route("GET", "sale/rebate/newShowRedPocket", req -> {
            JsonObject order = findable(s, req, req.query("orderNo"));
            JsonObject pack = new JsonObject();
            pack.add("orderId", order.get("orderNo"));
            pack.add("normalAmount", order.get("normalAmount"));
            pack.add("zunJueAmount", order.get("zunJueAmount"));
            pack.add("isZero", order.get("isZero"));
            pack.add("orderSource", order.get("orderSource"));
            return pack;
        });
        // String: claims the found order's rebate (the VIP amount at VIP level 2, as RedPacketDialog shows it) into the balance, the incoming and the orders
        s.route("GET", "sale/rebate/findOrder/v2", req -> {
            JsonObject st = state(s, req);
            JsonObject order = findable(s, req, req.query("orderNo"));
            boolean vip = Endpoints.loggedIn(req).get("vipLevel").getAsInt() == 2;
            BigDecimal amount = order.get(vip ? "zunJueAmount" : "normalAmount").getAsBigDecimal();
            synchronized (st) {
                st.getAsJsonArray("foundOrders").add(order.get("orderNo"));
                st.getAsJsonObject("account").addProperty("balance", money(balance(st).add(amount)));
                JsonObject in = new JsonObject();
                in.addProperty("amount", money(amount));
                in.addProperty("type", "rebate");
                in.addProperty("title", "找回订单 " + order.get("orderNo").getAsString());
                in.addProperty("createTime", System.currentTimeMillis());
                JsonArray incoming = new JsonArray();
                incoming.add(in);
                incoming.addAll(st.getAsJsonArray("incoming"));
                st.add("incoming", incoming);
                JsonObject vo = new JsonObject();
                vo.addProperty("id", st.getAsJsonArray("orders").size() + 1);
                vo.add("orderNo", order.get("orderNo"));
                vo.addProperty("goodsName", "找回订单 " + order.get("orderNo").getAsString());
                vo.addProperty("amount", money(amount));
                vo.add("orderSource", order.get("orderSource"));
                vo.addProperty("orderTime", System.currentTimeMillis());
                vo.addProperty("times", System.currentTimeMillis());
                vo.addProperty("rebateType", 1);
                vo.addProperty("status", "1");
                vo.addProperty("statusDesc", "已到账");
                JsonArray orders = new JsonArray();
                orders.add(vo);
                orders.addAll(st.getAsJsonArray("orders"));
                st.add("orders", orders);
            }
            return new JsonPrimitive(money(amount));
        });
        // the rebate is already in the balance when the packet was opened; this only confirms it
        // (an order the shop reported, GoodsDetailEndpoints, counts as confirmed for the first-order bag)
        s.route("GET", "sale/rebate/confirm", req -> {
            GoodsDetailEndpoints.confirm(s, req);
            return null;
        });

        // ── FAQ: QuestionsActivity (QuestionsPresenter) ──

        // List<QuestionsDataBean>
        s.route("GET", "sale/common_problem/get_list", req -> data(s).get("questions"));
    }

    /** The withdrawal account of a phone (AccountBean's names) and what is waiting to be paid out, for sale/user. */
    static void addAccount(AppServer s, JsonObject userBean, String phone) {
        JsonObject st = state(s, phone);
        JsonObject account = st.getAsJsonObject("account").deepCopy();
        BigDecimal waiting = BigDecimal.ZERO;
        for (JsonElement e : st.getAsJsonArray("withdrawals")) {
            JsonObject rec = e.getAsJsonObject();
            if (!"finance-approval".equals(rec.get("approvalProcess").getAsString())) waiting = waiting.add(rec.get("withdrawAmount").getAsBigDecimal());
        }
        userBean.add("account", account);
        userBean.addProperty("waitWithdrawAmount", money(waiting));
    }

    /** A phone's balance, which withdrawals and found orders change, for sale/crowdWallet/userWalletInfo. */
    static String balance(AppServer s, String phone) {
        return money(balance(state(s, phone)));
    }

    private static JsonObject state(AppServer s, AppServer.Request req) {
        return state(s, Endpoints.loggedIn(req).get("mobileNo").getAsString());
    }

    private static JsonObject state(AppServer s, String phone) {
        synchronized (STATES) {
            return STATES.computeIfAbsent(s, k -> new java.util.HashMap<>()).computeIfAbsent(phone, p -> {
                JsonObject d = data(s);
                JsonObject st = new JsonObject();
                JsonObject account = d.getAsJsonObject("accounts").getAsJsonObject(p);
                st.add("account", account != null ? account : d.getAsJsonObject("newAccount"));
                st.add("orders", listOf(d, "rebateOrders", p));
                st.add("incoming", listOf(d, "incoming", p));
                st.add("withdrawals", listOf(d, "withdrawals", p));
                st.add("speedWithdrawals", new JsonArray());
                st.add("foundOrders", new JsonArray());
                return st;
            });
        }
    }

    /** Today's speed withdrawal state of the request's user: claims, amount, quota left, withdrawn. */
    private static JsonObject speed(AppServer s, AppServer.Request req) {
        JsonObject st = state(s, req);
        synchronized (st) {
            String today = LocalDate.now().toString();
            JsonObject speed = st.getAsJsonObject("speed");
            if (speed == null || !today.equals(speed.get("day").getAsString())) {
                JsonObject old = speed;
                speed = new JsonObject();
                speed.addProperty("day", today);
                speed.addProperty("claims", 0);
                speed.addProperty("amount", "0.00");
                speed.addProperty("withdrawn", false);
                speed.add("quota", old != null ? old.get("quota") : data(s).getAsJsonObject("speed").get("quota"));
                st.add("speed", speed);
            }
            return speed;
        }
    }

    private static JsonObject findable(AppServer s, AppServer.Request req, String orderNo) {
        JsonObject st = state(s, req);
        for (JsonElement e : data(s).getAsJsonArray("findOrders")) {
            JsonObject o = e.getAsJsonObject();
            if (o.get("orderNo").getAsString().equals(orderNo == null ? "" : orderNo.trim())) {
                if (st.getAsJsonArray("foundOrders").contains(o.get("orderNo"))) throw new AppServer.ApiException(2202, "该订单返利已领取");
                return o;
            }
        }
        // an order the shop reported for this user (GoodsDetailEndpoints), once
        JsonObject reported;
        try {
            reported = GoodsDetailEndpoints.order(s, Endpoints.loggedIn(req), orderNo);
        } catch (AppServer.ApiException e) {
            throw new AppServer.ApiException(2201, "未查询到该订单，请核对订单号");
        }
        if (st.getAsJsonArray("foundOrders").contains(reported.get("orderId"))) throw new AppServer.ApiException(2202, "该订单返利已领取");
        JsonObject o = reported.deepCopy();
        o.add("orderNo", reported.get("orderId"));
        o.addProperty("isZero", 0);
        o.addProperty("orderSource", "1");
        return o;
    }

    private static JsonObject data(AppServer s) {
        return s.data("earnings").getAsJsonObject();
    }

    private static JsonArray listOf(JsonObject d, String key, String phone) {
        JsonArray a = d.getAsJsonObject(key).getAsJsonArray(phone);
        return a != null ? a : new JsonArray();
    }

    /** Page pageNumber (from 1) of pageSize entries. */
    private static JsonArray page(JsonArray all, AppServer.Request req) {
        int size = Integer.parseInt(req.query("pageSize"));
        int from = (Integer.parseInt(req.query("pageNumber")) - 1) * size;
        JsonArray out = new JsonArray();
        for (int i = Math.max(from, 0); i < Math.min(from + size, all.size()); i++) out.add(all.get(i));
        return out;
    }

    private static JsonObject step(String desc, long time, int status) {
        JsonObject o = new JsonObject();
        o.addProperty("withdrawProcessDesc", desc);
        o.addProperty("withdrawProcessDate", time);
        o.addProperty("withdrawStatus", status);
        o.addProperty("rejectDesc", "");
        return o;
    }

    private static BigDecimal balance(JsonObject st) {
        return st.getAsJsonObject("account").get("balance").getAsBigDecimal();
    }

    private static BigDecimal rate(AppServer s) {
        String r = data(s).getAsJsonObject("withdrawParam").get("withdrawRate").getAsString().replace("%", "");
        return new BigDecimal(r).movePointLeft(2);
    }

    private static long secondsToMidnight() {
        long midnight = LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli();
        return (midnight - System.currentTimeMillis()) / 1000;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString().trim() : "";
    }

    private static String moneyText(JsonObject o, String key) {
        String t = text(o, key);
        try {
            return money(new BigDecimal(t));
        } catch (NumberFormatException e) {
            return t;
        }
    }

    private static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }
}
