/*
 * Another empty class that has no fields, members or behaviour.
 */
package com.example.habib.metermarkcustomer.admin.modelClass

class AttendanceDetails
