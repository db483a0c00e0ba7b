/*
 * Declares the remote HTTP endpoints the app calls as a Retrofit interface, where each suspend
 * method maps to one GET or POST resolved against the base URL. A call made from a coroutine
 * passes through the generated proxy. The proxy fills path segments from @Path arguments,
 * serializes @Body or multipart arguments, and decodes the response body into the declared DTO.
 * Because methods return plain DTOs rather than Response wrappers, a non-2xx status or a failed
 * decode reaches the caller as an exception it must catch. Many paths hard-code the segment 453,
 * while others take an organization id argument.
 */
package com.example.habib.metermarkcustomer.repo.network

import com.example.habib.metermarkcustomer.activities.customer.modelclass.StatementDTO
import com.example.habib.metermarkcustomer.admin.modelClass.AttendanceDetails
import com.example.habib.metermarkcustomer.admin.modelClass.CollectionBreakDownResDTO
import com.example.habib.metermarkcustomer.admin.modelClass.MeterReadingBreakDownResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AboutDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AdminLoginDTO
import com.example.habib.metermarkcustomer.repo.network.dto.AllTariffDTO
import com.example.habib.metermarkcustomer.repo.network.dto.BreakDownReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CollectionBreakDownRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CommitteeResponseDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainBreakdownResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainCountResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplainTypeResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ComplaintResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ConsumptionDetails
import com.example.habib.metermarkcustomer.repo.network.dto.ContactsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerLoginReq
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerProfileDTO
import com.example.habib.metermarkcustomer.repo.network.dto.CustomerTapTypeDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceListDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogDTO
import com.example.habib.metermarkcustomer.repo.network.dto.DeviceLogRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.FiscalYearDTO
import com.example.habib.metermarkcustomer.repo.network.dto.GenericResponse
import com.example.habib.metermarkcustomer.repo.network.dto.IOTParamSelection
import com.example.habib.metermarkcustomer.repo.network.dto.IOTParamsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.IotDeviceSetupRes
import com.example.habib.metermarkcustomer.repo.network.dto.LabDashboardResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportDevices
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabReportResponseDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabSampleResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestDetailsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestDetailsReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LabTestResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.LoginRequest
import com.example.habib.metermarkcustomer.repo.network.dto.MeterReadingRequestDTO
import com.example.habib.metermarkcustomer.repo.network.dto.MeterStatusDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWConsumptionDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWProductionDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NRWSupplyDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NewComplainResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.NewsDTO
import com.example.habib.metermarkcustomer.repo.network.dto.OrganizationUserDTO
import com.example.habib.metermarkcustomer.repo.network.dto.PendingSampleRes
import com.example.habib.metermarkcustomer.repo.network.dto.PumpStatusRecordDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadUnreadReqDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingBreakDownDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingScheduleReportResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ReadingUploadResponse
import com.example.habib.metermarkcustomer.repo.network.dto.SalientFeaturesDTO
import com.example.habib.metermarkcustomer.repo.network.dto.SliderImagesDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WardDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WaterQualityResDTO
import com.example.habib.metermarkcustomer.repo.network.dto.WaterScheduleDetailDTO
import com.example.habib.metermarkcustomer.repo.network.dto.ZoneDTO

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

/**
 * No path here starts with a slash, so Retrofit appends each one to the base URL, which must end
 * in a slash or its last segment is replaced.
 */
interface ApiService {
    /**
     * The trailing slash in this path is kept in the request URL, unlike the other endpoints.
     */
    @POST("customer/login/")
    suspend fun customerLogin(
        @Body customerLogin: CustomerLoginReq
    ): CustomerLoginDTO

    /**
     * A non-2xx status throws instead of returning AdminLoginDTO, so login failures surface in the
     * caller's catch block.
     */
    @POST("admin/loginRequest")
    suspend fun adminLogin(
        @Body request: LoginRequest
    ): AdminLoginDTO

    /**
     * Takes no argument and has neither a 453 segment nor an organization parameter, unlike most
     * endpoints here.
     */
    @GET("info/meterStatus")
    suspend fun getMeterStatus(): MeterStatusDTO

    @POST("admin/meterStatusBreakdown")
    suspend fun meterStatusBreakDown(@Body request: MeterReadingRequestDTO): MeterReadingBreakDownResDTO

    @POST("admin/collectionBreakdown")
    suspend fun collectionBreakDown(@Body request: CollectionBreakDownRequestDTO): CollectionBreakDownResDTO

    /**
     * customerNumber is URL-encoded into its own segment, so a '/' or a space is escaped rather
     * than splitting the path, and the fixed 453 always follows it.
     */
    @GET("customer/basicCustomerDetail/{customerNumber}/453")
    suspend fun getCustomerProfile(
        @Path("customerNumber") customerNumber: String,
    ): CustomerProfileDTO

    @GET("customer/complainDashboardCount/453")
    suspend fun getComplaintCount(): ComplainCountResDTO

    @GET("admin/complainReportList/453")
    suspend fun getComplaintAdmin(): NewComplainResDTO

    /**
     * Here the fixed 453 comes before the variable customerId, the reverse of the order in
     * getCustomerProfile.
     */
    @GET("customer/complainReportList/453/{customerId}")
    suspend fun getCustomerComplains(
        @Path("customerId") customerId: String,
    ): NewComplainResDTO

    /**
     * Unlike the complainReportList endpoints, the organization comes from the caller, and the
     * result decodes into ComplaintResDTO instead of NewComplainResDTO.
     */
    @GET("admin/fetchAllComplaints/{orgId}")
    suspend fun getComplaintReports(
        @Path("orgId") orgId: String,
    ): ComplaintResDTO

    /**
     * The Long id is written as its decimal text, so 42 yields
     * customer/complainHistoryBreakDown/453/42.
     */
    @GET("customer/complainHistoryBreakDown/453/{complainId}")
    suspend fun getComplainBreakdown(@Path("complainId") complainId: Long): ComplainBreakdownResDTO

    @GET("admin/pumpStatusRecords/453")
    suspend fun getPumpStatusRecord(): PumpStatusRecordDTO

    @GET("customer/complaintType/453")
    suspend fun getComplainTypes(): ComplainTypeResDTO

    @GET("customer/allStatement/{customerId}")
    suspend fun getCustomerStatement(
        @Path("customerId") customerId: String,
    ): StatementDTO

    /**
     * Each element of the file array is added as a separate part that carries its own name and
     * headers, so an empty array sends only the requestBody part. The media type of that part
     * comes from the RequestBody the caller builds.
     */
    @Multipart
    @POST("customer/complain/v2")
    suspend fun submitComplain(
        @Part file: Array<MultipartBody.Part>,
        @Part("requestBody") body: RequestBody
    ): GenericResponse

    /**
     * Uses the same multipart shape as submitComplain, so the same part-building code serves both
     * endpoints, and only the path differs.
     */
    @Multipart
    @POST("admin/updateComplainFromDedicatedApp")
    suspend fun updateComplain(
        @Part file: Array<MultipartBody.Part>,
        @Part("requestBody") body: RequestBody
    ): GenericResponse


    @POST("info/monthlyReadUnreadReport")
    suspend fun getReadUnreadReport(@Body req: ReadUnreadReqDTO): ReadUnreadDTO

    @POST("admin/customerReadingBreakDown")
    suspend fun getReadingDetails(@Body req: BreakDownReqDTO): ReadingBreakDownDTO

    @GET("customer/allTariffDetails/453")
    suspend fun getTariffDetails(): AllTariffDTO

    /**
     * This is a POST because the query travels in DeviceLogRequestDTO. The result type is the same
     * DeviceLogDTO that togglePump returns.
     */
    @POST("admin/iotDeviceLog")
    suspend fun getSensorData(
        @Body requestDTO: DeviceLogRequestDTO
    ): DeviceLogDTO

    /**
     * With organizationId "453" and masterId 7, the request goes to nrw/v2/wdScheduleList/453/7.
     */
    @GET("nrw/v2/wdScheduleList/{organizationId}/{masterId}")
    suspend fun getScheduleDetails(@Path("organizationId") organizationId: String, @Path("masterId") masterId: Int): WaterScheduleDetailDTO

    /**
     * This endpoint and getLabTestSource share the same request and response types and differ only
     * in path, so one LabReportReqDTO instance can be sent to either.
     */
    @POST("nrw/customerTestReport")
    suspend fun getLabTestCustomer(@Body labReportReqDTO: LabReportReqDTO): LabTestResDTO

    @POST("nrw/sourceTestReport")
    suspend fun getLabTestSource(@Body labReportReqDTO: LabReportReqDTO): LabTestResDTO

    @POST("nrw/labEntryReport")
    suspend fun getLabReport(@Body request: LabReportRequestDTO): LabReportResponseDTO

    /**
     * Reuses LabReportReqDTO, so the filter object built for the lab test endpoints also works
     * here.
     */
    @POST("nrw/labSampleCustomer")
    suspend fun getLabSampleCustomer(@Body labReportReqDTO: LabReportReqDTO): LabSampleResDTO

    /**
     * A call with no argument passes the default map, so the body holds the single key
     * organizationId with the value "453". Callers can pass any other map, which the configured
     * converter serializes instead.
     */
    @POST("nrw/labSampleSource")
    suspend fun getLabSampleSource(
        @Body body: Map<String, String> = mapOf("organizationId" to "453")
    ) : LabSampleResDTO

    /**
     * The v2 prefix separates this endpoint from the unversioned paths. Zones and wards are both
     * fetched for the fixed 453 segment.
     */
    @GET("v2/info/zones/453")
    suspend fun getZones() : ZoneDTO

    @GET("v2/info/wards/453")
    suspend fun getWards() : WardDTO

    @GET("nrw/labDashBoard/453")
    suspend fun getLabDashboard(): LabDashboardResDTO

    @POST("nrw/testDetailReport")
    suspend fun getLabTestDetails(@Body req: LabTestDetailsReqDTO): LabTestDetailsDTO

    /**
     * A plain GET triggers this action. With pumpIndex 2 the path is admin/pumpAction/<orgId>/2,
     * and the reply decodes as DeviceLogDTO.
     */
    @GET("admin/pumpAction/{orgId}/{pumpIndex}")
    suspend fun togglePump(@Path("orgId") orgId: String, @Path("pumpIndex") pumpIndex: Int): DeviceLogDTO

    @GET("nrw/fiscalList/{orgId}")
    suspend fun getFiscalYearList(@Path("orgId") orgId: String): FiscalYearDTO

    @GET("nrw/wdMasterList/{organizationId}")
    suspend fun getScheduleList(@Path("organizationId") organizationId: String): ReadingScheduleReportResDTO

    /**
     * sampleDate is inserted verbatim apart from URL encoding, so its format is whatever the
     * caller supplies. A date containing '/' becomes %2F instead of adding path segments.
     */
    @GET("nrw/pendingLabSample/453/{sampleDate}")
    suspend fun getPendingSamples(@Path("sampleDate") sampleDate: String): PendingSampleRes

    @GET("admin/iotParamSelectives/453")
    suspend fun getDevicesParam(): IOTParamSelection

    /**
     * Unlike getDevicesParam, this endpoint has no 453 segment or organization argument.
     */
    @GET("admin/iotParam")
    suspend fun getIoTParams(): IOTParamsDTO

    /**
     * With orgId "453", fyId 5 and monthIndex 3, the path becomes
     * nrw/nrwProductionAnalysisReport/453/5/3. No range check on monthIndex or fyId happens here.
     */
    @GET("nrw/nrwProductionAnalysisReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getProductionReport(@Path("orgId") orgId: String, @Path("fyId") fyId: Int, @Path("monthIndex") monthIndex: Int): NRWProductionDTO

    /**
     * Takes the same orgId, fyId and monthIndex arguments as getProductionReport, but decodes the
     * result into NRWSupplyDTO.
     */
    @GET("nrw/nrwSupplyAnalysisReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getSupplyReport(@Path("orgId") orgId: String, @Path("fyId") fyId: Int, @Path("monthIndex") monthIndex: Int): NRWSupplyDTO

    @GET("nrw/nrwConsumerAnalysisReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getConsumptionReport(@Path("orgId") orgId: String, @Path("fyId") fyId: Int, @Path("monthIndex") monthIndex: Int): NRWConsumptionDTO

    /**
     * Uses the same three path arguments as the analysis reports, but calls consumerReport and
     * decodes into ConsumptionDetails.
     */
    @GET("nrw/consumerReport/{orgId}/{fyId}/{monthIndex}")
    suspend fun getConsumptionDetails(@Path("orgId") orgId: String, @Path("fyId") fyId: Int, @Path("monthIndex") monthIndex: Int): ConsumptionDetails

    @GET("nrw/nrwDeviceList/{organizationId}")
    suspend fun getLabDeviceList(@Path("organizationId") organizationId: String): LabReportDevices

    @GET("customer/organizationUser/453")
    suspend fun getOrgUser() : OrganizationUserDTO

    @GET("customer/staffCommittee/453")
    suspend fun getStaffCommittee(): CommitteeResponseDTO

    @Multipart
    @POST("customer/saveCustomerReadingEntry")
    suspend fun uploadMeterReadingImage(
        @Part profileImage: MultipartBody.Part,
        @Part("requestBody") body: RequestBody
    ): ReadingUploadResponse

    @GET("customer/sliderImages/453")
    suspend fun getSliderImages(): SliderImagesDTO

    @GET("customer/salientFeatures/453")
    suspend fun getSalientFeatures(): SalientFeaturesDTO

    @GET("customer/newsAndUpdate/453")
    suspend fun getNews(): NewsDTO

    @GET("customer/aboutUs/453")
    suspend fun getAboutUs(): AboutDTO

    @GET("admin/iotDeviceLatestRecord/453")
    suspend fun getWaterQualityReport(): WaterQualityResDTO

    /**
     * attendanceDate fills the last segment after the fixed 453 and is URL-encoded like any other
     * path value.
     */
    @GET("hr/dailyAttendance/453/{attendanceDate}")
    suspend fun getAttendance(@Path("attendanceDate") attendanceDate: String): AttendanceDetails

    @GET("admin/rmuDevice/453")
    suspend fun getIoTDeviceSetup() : IotDeviceSetupRes

    @GET("customer/contactList/453")
    suspend fun getContactList(): ContactsDTO

    /**
     * Takes the organization from the caller, while getIoTDeviceSetup uses the fixed 453 segment.
     */
    @GET("admin/iotDevice/{orgId}")
    suspend fun getDeviceList(@Path("orgId") orgId: String) : DeviceListDTO

    @GET("customer/organizationBasicDetail/453")
    suspend fun getCustomerTapType(): CustomerTapTypeDTO
}
