/*
 * Holds three lists of comment records, one list per grade field, whose elements are Grade1Bean
 * objects of five String fields set and read through plain accessors. Grade2Bean and Grade3Bean
 * declare the same five fields and accessors, and no conversion links the three classes.
 */
package cn.alterel.driver.json;

import java.util.List;

/**
 * 三个等级的评论内容返回参数
 * 
 * 
 */
public class CommentContentMsg {
	/**
	 * All three lists take Grade1Bean as their element type whatever their grade number. The order
	 * of these declarations has no bearing on which list a value lands in, and each list stays
	 * null until its setter runs.
	 */
	private List<Grade1Bean> grade_2;
	private List<Grade1Bean> grade_3;
	private List<Grade1Bean> grade_1;

	public List<Grade1Bean> getGrade_2() {
		return grade_2;
	}

	public void setGrade_2(List<Grade1Bean> grade_2) {
		this.grade_2 = grade_2;
	}

	public List<Grade1Bean> getGrade_3() {
		return grade_3;
	}

	public void setGrade_3(List<Grade1Bean> grade_3) {
		this.grade_3 = grade_3;
	}

	public List<Grade1Bean> getGrade_1() {
		return grade_1;
	}

	public void setGrade_1(List<Grade1Bean> grade_1) {
		this.grade_1 = grade_1;
	}

	/**
	 * Has the same five fields as Grade1Bean but is a distinct type, so a Grade3Bean cannot go
	 * into any of the three lists without copying its values into a Grade1Bean.
	 */
	public static class Grade3Bean {

		private String id;
		private String aim_type;
		private String grade;
		private String is_show;
		private String str;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getAim_type() {
			return aim_type;
		}

		public void setAim_type(String aim_type) {
			this.aim_type = aim_type;
		}

		public String getGrade() {
			return grade;
		}

		public void setGrade(String grade) {
			this.grade = grade;
		}

		public String getIs_show() {
			return is_show;
		}

		public void setIs_show(String is_show) {
			this.is_show = is_show;
		}

		public String getStr() {
			return str;
		}

		public void setStr(String str) {
			this.str = str;
		}
	}

	public static class Grade2Bean {
		private String id;
		private String aim_type;
		private String grade;
		private String is_show;
		private String str;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getAim_type() {
			return aim_type;
		}

		public void setAim_type(String aim_type) {
			this.aim_type = aim_type;
		}

		public String getGrade() {
			return grade;
		}

		public void setGrade(String grade) {
			this.grade = grade;
		}

		public String getIs_show() {
			return is_show;
		}

		public void setIs_show(String is_show) {
			this.is_show = is_show;
		}

		public String getStr() {
			return str;
		}

		public void setStr(String str) {
			this.str = str;
		}
	}

	public static class Grade1Bean {

		private String id;
		private String aim_type;
		/**
		 * grade and is_show are strings, so a caller testing them compares text, e.g.
		 * "1".equals(is_show), rather than numbers or booleans.
		 */
		private String grade;
		private String is_show;
		private String str;

		public String getId() {
			return id;
		}

		public void setId(String id) {
			this.id = id;
		}

		public String getAim_type() {
			return aim_type;
		}

		public void setAim_type(String aim_type) {
			this.aim_type = aim_type;
		}

		public String getGrade() {
			return grade;
		}

		public void setGrade(String grade) {
			this.grade = grade;
		}

		public String getIs_show() {
			return is_show;
		}

		public void setIs_show(String is_show) {
			this.is_show = is_show;
		}

		public String getStr() {
			return str;
		}

		public void setStr(String str) {
			this.str = str;
		}
	}
}
