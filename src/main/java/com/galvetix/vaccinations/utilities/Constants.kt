/*
 * Shared top-level constants: status codes, intent extra keys, notification channel IDs,
 * preference names, bundled JSON asset file names, the database name and date patterns, so every
 * caller uses the same literal.
 */
package com.galvetix.vaccinations.utilities

const val SUCCESS = 1
const val FAILURE = 0
const val NOTIFICATION_COUNT = "NotificationCount"
const val DATABASE_NAME = "vaccination-db"


const val EXTRA_PARENTING_SKILL_DOC_TYPE = "DOC_TYPE"
/**
 * These are the values carried under EXTRA_PARENTING_SKILL_DOC_TYPE, and the two must stay
 * distinct so a reader can tell them apart.
 */
const val DOC_TYPE_PARENTING_NORMAL = 1
const val DOC_TYPE_PARENTING_REFUGEE = 2

const val VACCINATION_DATA_FILENAME = "vaccine.json"
const val ARTICLE_DATA_FILENAME = "article.json"

const val CHANNEL_ID_VACCINE = "VACCINE_CHANNEL"
const val CHANNEL_ID_UPDATE_VACCINE = "UPDATE_VACCINE"
const val CHANNEL_ID_CHILD = "CHILD_CHANNEL"
const val EXTRA_VACCINATION_ID = "extra_vaccination_id"
const val EXTRA_VACCINATION_NAME = "extra_vaccination_name"
const val EXTRA_VACCINATION_NOTIFICATION_ID = "extra_vaccination_notification_id"
const val EXTRA_VACCINATION_NOTIFICATION_TIMESTAMP = "extra_vaccination_notification_timestamp"
const val EXTRA_VACCINATION_NOTIFICATION_TYPE = "extra_vaccination_notification_type"
const val EXTRA_VACCINATION_NOTIFICATION = "extra_vaccination_notification"

const val CHILD_DATA = "ChildData"
const val USER_PREFERENCE = "UserPreference"
const val UPDATE_VACCINE_DATA = "UpdateVaccineData"
const val CHILD_VACCINE_DATA = "ChildVaccineData"
const val CHANNEL_ID_DELETE_CHILD = "DELETE_CHILD_CHANNEL"
const val USER_DELETE_PREFERENCE = "DeletePref"
/**
 * The hh pattern is a 12-hour clock and the a marker adds AM or PM; HH would give a 24-hour time
 * instead.
 */
const val APPLICATION_VACCINATION_DATE_FORMAT = "dd-MM-yyyy hh:mm a"
/**
 * Date only, with the day first, then the month and a four-digit year.
 */
const val APPLICATION_CHILD_DOB_FORMAT = "dd-MM-yyyy"
const val SOCIAL_PROVIDER_GOOGLE = "google"
const val USER_LANG_PREFERENCE = "UserLangPreference"
const val USER_LOGIN_PREFERENCE = "UserLoginPreference"
