// Stand-in for the app's server, for tests and the start command: activity tasks (TaskActions' dotask and checktask) from tasks.json, each user's started and finished tasks kept on the user record; the lottery wheel's draws; the app's share config.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

final class TaskEndpoints {

    private TaskEndpoints() {
    }

    static void register(AppServer s) {
        lottery(s);
        share(s);
        // query ruleId, target, taskId; TaskConfigDataBean.DataBean. Without taskId the task starts:
        // a new recordId with the rule's page (its linkUrl under the H5 address), visitTime, share
        // and jumpUrl. With taskId (a started record, e.g. after the browse countdown) it is finished,
        // and nothing more opens.
        s.route("GET", "sale/v3/activitytask/dotask", req -> {
            JsonObject user = Endpoints.loggedIn(req);
            JsonObject rule = rule(s, req.query("ruleId"));
            JsonObject records = records(user);
            JsonObject bean = new JsonObject();
            String taskId = req.query("taskId");
            if (taskId != null) {
                JsonObject record = records.getAsJsonObject(taskId);
                if (record == null) throw new AppServer.ApiException(404, "no such task");
                record.addProperty("finished", true);
                bean.addProperty("recordId", Integer.parseInt(taskId));
                return bean;
            }
            int recordId = records.size() + 1;
            JsonObject record = new JsonObject();
            record.add("ruleId", rule.get("ruleId"));
            // a task with nothing to browse is finished by doing it
            record.addProperty("finished", !rule.has("visitTime"));
            record.addProperty("started", System.currentTimeMillis());
            records.add(String.valueOf(recordId), record);
            bean.addProperty("recordId", recordId);
            String h5 = s.url() + "/" + WebEndpoints.H5;
            if (rule.has("page")) {
                JsonObject page = rule.getAsJsonObject("page").deepCopy();
                page.addProperty("linkUrl", h5 + page.get("linkUrl").getAsString());
                bean.add("page", page);
            }
            if (rule.has("visitTime")) bean.add("visitTime", rule.get("visitTime"));
            if (rule.has("share")) {
                JsonObject share = new JsonObject();
                share.addProperty("shareLinkUrl", h5 + rule.getAsJsonObject("share").get("shareLinkUrl").getAsString());
                bean.add("share", share);
            }
            if (rule.has("jumpUrl")) bean.addProperty("jumpUrl", h5 + rule.get("jumpUrl").getAsString());
            return bean;
        });
        // query ruleId, target, recordId; TaskRewardDataBean.DataBean {title, amount, rewardType} for
        // a finished, not yet rewarded record of the rule (the given one, or the latest), else no data.
        s.route("GET", "sale/v3/activitytask/checktask", req -> {
            JsonObject user = Endpoints.loggedIn(req);
            JsonObject rule = rule(s, req.query("ruleId"));
            JsonObject records = records(user);
            String recordId = req.query("recordId");
            JsonObject record = null;
            if (recordId != null) {
                record = records.getAsJsonObject(recordId);
            } else {
                for (String id : records.keySet()) {
                    JsonObject r = records.getAsJsonObject(id);
                    if (r.get("ruleId").equals(rule.get("ruleId"))) record = r;
                }
            }
            // a browse counts once its visitTime has passed, reported or not
            boolean browsed = rule.has("visitTime") && record != null
                    && System.currentTimeMillis() - record.get("started").getAsLong() >= rule.get("visitTime").getAsLong() * 1000;
            if (record == null || !(record.get("finished").getAsBoolean() || browsed) || record.has("rewarded")) return null;
            record.addProperty("rewarded", true);
            JsonObject reward = new JsonObject();
            for (String key : new String[]{"title", "amount", "rewardType"}) reward.add(key, rule.get(key));
            return reward;
        });
    }

    private static void lottery(AppServer s) {
        // query value; LotteryOneBean: the user's next prize of the wheel (draws go round it in
        // order), its gold beans added to the user's total.
        s.route("GET", "sale/activity/turn/table/toluckydraw", req -> {
            JsonObject user = Endpoints.loggedIn(req);
            JsonArray prizes = s.data("tasks").getAsJsonObject().getAsJsonArray("lottery");
            int draws = user.has("lotteryDraws") ? user.get("lotteryDraws").getAsInt() : 0;
            JsonObject prize = prizes.get(draws % prizes.size()).getAsJsonObject();
            user.addProperty("lotteryDraws", draws + 1);
            int beans = user.has("goldBeans") ? user.get("goldBeans").getAsInt() : 0;
            if (prize.get("awardType").getAsInt() == 1) beans += prize.get("value").getAsInt();
            user.addProperty("goldBeans", beans);
            JsonObject bean = prize.deepCopy();
            bean.addProperty("totalGoldBean", beans);
            bean.addProperty("watchAdAward", 0);
            return bean;
        });
    }

    private static void share(AppServer s) {
        // ShareBean: what sharing the app shares, its link under the H5 address
        s.route("GET", "sale/v2/activitytask/shareconfig", req -> {
            JsonObject share = s.data("tasks").getAsJsonObject().getAsJsonObject("shareConfig");
            share.addProperty("shareLinkUrl", s.url() + "/" + WebEndpoints.H5 + share.get("shareLinkUrl").getAsString());
            return share;
        });
    }

    private static JsonObject rule(AppServer s, String ruleId) {
        for (JsonElement r : s.data("tasks").getAsJsonObject().getAsJsonArray("rules")) {
            if (r.getAsJsonObject().get("ruleId").getAsString().equals(ruleId)) return r.getAsJsonObject();
        }
        throw new AppServer.ApiException(404, "no such task rule");
    }

    private static JsonObject records(JsonObject user) {
        if (!user.has("taskRecords")) user.add("taskRecords", new JsonObject());
        return user.getAsJsonObject("taskRecords");
    }
}
