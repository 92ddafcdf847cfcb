package com.example.innovation_sj.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import static com.example.innovation_sj.server.AppServer.FAIL;
import static com.example.innovation_sj.server.AppServer.is;

/**
 * The app-server stand-in's health-food routes (健康食品库): food types and foods from seed.json, searched and paged;
 * hot words counted from the names searched; health reports computed from what the user sends; nutrition analyses
 * stored per user, day and meal; the weekday diet plans of seed.json "mealPlans".
 */
class HealthRoutes {
    private final AppServer mServer;

    HealthRoutes(AppServer server) {
        mServer = server;
        server.route("food/findFoodTypes", r -> Map.of("rows", server.data("foodTypes")));
        server.route("food/findFoodBanks", this::foods);
        server.route("search/findSearchHots", this::hots);
        server.route("sys/findMealType", r -> server.data("mealTypes"));
        server.route("healthReport/createHealthReport", this::createReport);
        server.route("healthReport/selectHealthReport", r -> mServer.first("healthReports", is("userId", r.param("userId"))));
        server.route("nutritionAnalysis/createNutritionAnalysis", this::createAnalysis);
        server.route("nutritionAnalysis/selectNutritionAnalysis", this::analysis);
        server.route("nutritionAnalysis/recommondMealPlan", this::recommend);
    }

    /** food/findFoodBanks: foods whose name holds name and whose typeId is type (either may be empty), {"rows"} of page; a name searched counts for the hot words. */
    private Object foods(AppServer.Request request) {
        String name = request.param("name") == null ? "" : request.param("name").trim();
        String type = request.param("type") == null ? "" : request.param("type");
        if (!name.isEmpty()) {
            JsonObject searched = mServer.first("foodSearches", is("name", name));
            if (searched == null) {
                searched = new JsonObject();
                searched.addProperty("name", name);
                searched.addProperty("times", 0);
                mServer.data("foodSearches").add(searched);
            }
            searched.addProperty("times", searched.get("times").getAsInt() + 1);
        }
        return Map.of("rows", AppServer.page(request, mServer.rows("foods", food -> food.get("name").getAsString().contains(name)
                && (type.isEmpty() || food.get("typeId").getAsString().equals(type)))));
    }

    /** search/findSearchHots: the ten names searched most often, most first; null before any search. */
    private Object hots(AppServer.Request request) {
        List<JsonObject> searches = new ArrayList<>();
        for (JsonElement search : mServer.data("foodSearches")) searches.add(search.getAsJsonObject());
        searches.sort((a, b) -> b.get("times").getAsInt() - a.get("times").getAsInt());
        List<String> names = new ArrayList<>();
        for (JsonObject search : searches.subList(0, Math.min(10, searches.size()))) names.add(search.get("name").getAsString());
        return names.isEmpty() ? null : names;
    }

    /**
     * healthReport/createHealthReport: BMI = kg / m², its constitution (1 瘦小 <17, 2 偏轻 <18.5, 3 健康 <24, 4 偏重 <28,
     * 5 超重), the weight range of BMI 18.5–23.9, and the day's heat: basal metabolism (Mifflin-St Jeor, from sex, age,
     * height, weight) × 1.375 (light activity) × 0.85 / 1 / 1.15 for target 1 减脂 / 2 保持 / 3 增肌, ±10% as the range.
     * Replaces the user's report; answers its id.
     */
    private Object createReport(AppServer.Request request) {
        double height, weight;
        int target;
        LocalDate birthday;
        try {
            height = Double.parseDouble(request.param("height"));
            weight = Double.parseDouble(request.param("weight"));
            target = Integer.parseInt(request.param("target"));
            birthday = LocalDate.parse(request.param("birthday"));
        } catch (RuntimeException e) {
            throw new AppServer.ApiException(FAIL, "身高、体重、目标或出生日期有误");
        }
        String sex = request.param("sex");
        int age = Period.between(birthday, LocalDate.now()).getYears();
        if (request.param("userId") == null || height <= 0 || weight <= 0 || target < 1 || target > 3 || !("0".equals(sex) || "1".equals(sex)) || age < 0) {
            throw new AppServer.ApiException(FAIL, "用户、身高、体重、目标、性别或出生日期有误");
        }
        double meters = height / 100, bmi = weight / (meters * meters);
        double basal = 10 * weight + 6.25 * height - 5 * age + ("0".equals(sex) ? 5 : -161);
        double heat = basal * 1.375 * new double[]{0.85, 1, 1.15}[target - 1];
        JsonObject report = new JsonObject();
        report.addProperty("id", mServer.data("healthReports").size() + 1);
        report.addProperty("userId", request.param("userId"));
        report.addProperty("height", request.param("height"));
        report.addProperty("weight", request.param("weight"));
        report.addProperty("sex", sex);
        report.addProperty("birthday", request.param("birthday"));
        report.addProperty("target", target);
        report.addProperty("bmi", String.format(Locale.ROOT, "%.1f", bmi));
        report.addProperty("constitution", bmi < 17 ? 1 : bmi < 18.5 ? 2 : bmi < 24 ? 3 : bmi < 28 ? 4 : 5);
        report.addProperty("healthRange", String.format(Locale.ROOT, "%.1f-%.1f", 18.5 * meters * meters, 23.9 * meters * meters));
        report.addProperty("estimateHeat", String.valueOf(Math.round(heat)));
        report.addProperty("heatRange", Math.round(heat * 0.9) + "-" + Math.round(heat * 1.1));
        mServer.data("healthReports").remove(mServer.first("healthReports", is("userId", request.param("userId"))));
        mServer.data("healthReports").add(report);
        return report.get("id").getAsString();
    }

    /** nutritionAnalysis/createNutritionAnalysis: the foods sent replace what the user had for their day and meal; answers how many were stored. */
    private Object createAnalysis(AppServer.Request request) {
        JsonArray foods;
        try {
            foods = JsonParser.parseString(request.param("nutritionAnalysisVOs")).getAsJsonArray();
            for (JsonElement food : foods) {
                for (String field : new String[]{"userId", "analysisDateStr", "mealTypeId", "foodBankId", "name", "calory", "quantity", "totalCalory"}) {
                    if (food.getAsJsonObject().get(field).getAsString().isEmpty()) throw new IllegalArgumentException(field);
                }
            }
        } catch (RuntimeException e) {
            throw new AppServer.ApiException(FAIL, "营养分析数据有误");
        }
        if (foods.isEmpty()) throw new AppServer.ApiException(FAIL, "请先添加食品");
        JsonArray stored = mServer.data("analyses");
        for (JsonElement food : foods) {
            for (int i = stored.size() - 1; i >= 0; i--) {
                if (sameMeal(stored.get(i).getAsJsonObject(), food.getAsJsonObject())) stored.remove(i);
            }
        }
        stored.addAll(foods);
        return String.valueOf(foods.size());
    }

    private static boolean sameMeal(JsonObject a, JsonObject b) {
        for (String field : new String[]{"userId", "analysisDateStr", "mealTypeId"}) {
            if (!a.get(field).getAsString().equals(b.get(field).getAsString())) return false;
        }
        return true;
    }

    /**
     * nutritionAnalysis/selectNutritionAnalysis: [{"mealItems":[...]}] of the user's day, a meal each in meal-type order
     * with its foods and summed calories; caloryLevel compares a meal with its share of the user's estimated heat
     * (more than 50% off 高/低值, 25% 较高/低值, else 正常). null when the day has nothing.
     */
    private Object analysis(AppServer.Request request) {
        JsonObject report = mServer.first("healthReports", is("userId", request.param("userId")));
        JsonArray meals = new JsonArray();
        for (JsonElement type : mServer.data("mealTypes")) {
            JsonArray items = new JsonArray();
            double calory = 0;
            for (JsonElement element : mServer.data("analyses")) {
                JsonObject food = element.getAsJsonObject();
                if (food.get("userId").getAsString().equals(request.param("userId"))
                        && food.get("analysisDateStr").getAsString().equals(request.param("analysisDateStr"))
                        && food.get("mealTypeId").getAsString().equals(type.getAsJsonObject().get("id").getAsString())) {
                    calory += food.get("totalCalory").getAsDouble();
                    items.add(foodItem(food.get("foodBankId").getAsLong(), food.get("name").getAsString(),
                            food.get("calory").getAsDouble(), food.get("quantity").getAsLong(), food.get("mealTypeId").getAsLong()));
                }
            }
            if (items.isEmpty()) continue;
            JsonObject meal = meal(type.getAsJsonObject(), items, calory);
            if (report != null) {
                double off = Math.abs(calory / (report.get("estimateHeat").getAsDouble() * type.getAsJsonObject().get("share").getAsDouble()) - 1);
                meal.addProperty("caloryLevel", off > 0.5 ? "高/低值" : off > 0.25 ? "较高/低值" : "正常");
            }
            meals.add(meal);
        }
        if (meals.isEmpty()) return null;
        JsonObject day = new JsonObject();
        day.add("mealItems", meals);
        return List.of(day);
    }

    /** nutritionAnalysis/recommondMealPlan: {"mealItems"} of the weekday's plan (1 Monday … 7 Sunday), a portion of each food. */
    private Object recommend(AppServer.Request request) {
        JsonObject plan = mServer.first("mealPlans", is("weekDay", request.param("weekDay")));
        if (plan == null) throw new AppServer.ApiException(FAIL, "暂无该日的饮食方案");
        JsonArray meals = new JsonArray();
        for (JsonElement type : mServer.data("mealTypes")) {
            String mealTypeId = type.getAsJsonObject().get("id").getAsString();
            if (!plan.getAsJsonObject("foods").has(mealTypeId)) continue;
            JsonArray items = new JsonArray();
            double calory = 0;
            for (JsonElement foodId : plan.getAsJsonObject("foods").getAsJsonArray(mealTypeId)) {
                JsonObject food = mServer.first("foods", is("foodid", foodId.getAsString()));
                calory += food.get("calory").getAsDouble();
                items.add(foodItem(food.get("foodid").getAsLong(), food.get("name").getAsString(), food.get("calory").getAsDouble(), 1, Long.parseLong(mealTypeId)));
            }
            meals.add(meal(type.getAsJsonObject(), items, calory));
        }
        JsonObject day = new JsonObject();
        day.add("mealItems", meals);
        return day;
    }

    private static JsonObject meal(JsonObject type, JsonArray foods, double calory) {
        JsonObject meal = new JsonObject();
        meal.addProperty("mealName", type.get("keyValue").getAsString());
        meal.addProperty("mealCalory", calory);
        meal.add("foodItems", foods);
        return meal;
    }

    private static JsonObject foodItem(long foodBankId, String name, double calory, long quantity, long mealTypeId) {
        JsonObject food = new JsonObject();
        food.addProperty("foodBankId", foodBankId);
        food.addProperty("foodName", name);
        food.addProperty("calory", calory);
        food.addProperty("quantity", quantity);
        food.addProperty("mealTypeId", mealTypeId);
        return food;
    }
}
